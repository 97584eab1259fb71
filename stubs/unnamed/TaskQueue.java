// Stand-in for a serial task queue with its lock (renamed TaskQueue).
package unnamed;

import java.util.ArrayDeque;

public class TaskQueue {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public void runNext() {
        Runnable next = tasks.poll();
        if (next != null) {
            next.run();
        }
    }
}
