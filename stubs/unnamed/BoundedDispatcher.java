// Stand-in for kotlinx-coroutines' LimitedDispatcher.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BoundedDispatcher {
    public static final AtomicIntegerFieldUpdater<BoundedDispatcher> RUNNING_WORKERS = AtomicIntegerFieldUpdater.newUpdater(BoundedDispatcher.class, "runningWorkers");
    public final Object workerLock = new Object();
    public TaskDispatcher dispatcher;

    /**
     * Always null; the library dequeues pending tasks.
     */
    public Runnable nextTask() {
        return null;
    }
}
