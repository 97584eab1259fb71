/*
 * Runs one task on a named thread and publishes its executor in the TaskExecutor.CURRENT
 * thread-local while the task runs. This lets code reached from runTask find the executor for the
 * current thread. The thread-local is cleared both on normal return and on a thrown error, and the
 * error is then rethrown.
 */
package unnamed;

import java.util.PriorityQueue;

public final class PriorityWorkerThread extends Thread {

    public final TaskExecutor dispatcher;

    public final TaskItem task;

    public final PriorityQueue queue;

    public PriorityWorkerThread(TaskExecutor dispatcher, String name, TaskItem task, PriorityQueue queue) {
        super(name);
        this.dispatcher = dispatcher;
        this.task = task;
        this.queue = queue;
    }

    @Override
    public final void run() {
        TaskExecutor dispatcher = this.dispatcher;

        try {
            ThreadLocal threadLocal = TaskExecutor.CURRENT;
            threadLocal.set(dispatcher);
            TaskExecutor.runTask(dispatcher, this.task, this.queue);
        } catch (Throwable e) {
            ThreadLocal threadLocal = TaskExecutor.CURRENT;
            threadLocal.remove();
            throw e;
        }
        ThreadLocal threadLocal2 = TaskExecutor.CURRENT;
        threadLocal2.remove();
    }
}
