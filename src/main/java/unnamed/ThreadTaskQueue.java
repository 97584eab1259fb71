/*
 * Gives each thread one queue of Runnables. forThread looks a thread up in a weak-keyed registry
 * under its lock and creates its queue, with a zero-permit semaphore, the first time. Add and
 * remove lock on the queue itself, and the no-argument remove returns null instead of throwing
 * when the queue is empty. Since the registry keys are weak, an entry can be dropped once its
 * thread is no longer reachable elsewhere.
 */
package unnamed;

import java.util.LinkedList;
import java.util.WeakHashMap;
import java.util.concurrent.Semaphore;

public final class ThreadTaskQueue extends LinkedList {

    public static final WeakHashMap QUEUES = new WeakHashMap();

    public TypeNames handler;

    public Semaphore semaphore;

    public static ThreadTaskQueue forThread(Thread thread) {
        WeakHashMap map = QUEUES;
        synchronized (map) {
            ThreadTaskQueue queue = (ThreadTaskQueue) map.get(thread);
            if (queue == null) {
                queue = new ThreadTaskQueue();
                queue.semaphore = new Semaphore(0);
                map.put(thread, queue);
            }
            return queue;
        }
    }

    public final boolean addTask(Runnable task) {
        synchronized (this) {
            return super.add(task);
        }
    }

    @Override
    public final boolean add(Object object) {
        return addTask((Runnable) object);
    }

    @Override
    public final Runnable remove() {
        synchronized (this) {
            return !isEmpty() ? (Runnable) super.remove() : null;
        }
    }

    @Override
    public final boolean remove(Object object) {
        synchronized (this) {
            return super.remove(object);
        }
    }
}
