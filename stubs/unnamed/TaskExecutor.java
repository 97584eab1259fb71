// Stand-in for the task executors of the merged classes (WorkManager TaskExecutor, Billing's executor, request executor).
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    /** The executor whose worker thread is the current thread (AndroidAsync's server thread). */
    ThreadLocal CURRENT = new ThreadLocal();

    /** Runs the queued tasks on the worker thread until the queue is empty. */
    static void runTask(TaskExecutor executor, TaskItem task, java.util.PriorityQueue queue) {
        Object next;
        while ((next = queue.poll()) != null) {
            if (next instanceof Runnable) {
                ((Runnable) next).run();
            }
        }
    }

    /** Runs task with options and returns a handle that cancels it. */
    default Task execute(Object task, Object options) {
        if (task instanceof Runnable) {
            execute((Runnable) task);
        }
        return () -> { };
    }

    /** A started task that can be cancelled. */
    interface Task {
        void cancel();
    }
}
