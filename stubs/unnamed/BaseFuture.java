// Stand-in for Guava's AbstractFuture (its value field).
package unnamed;

public class BaseFuture {
    /** Stored in place of a null result. */
    public static final Object NULL_VALUE = new Object();
    public static final Atomic ATOMIC = new Atomic();
    public volatile Object value;

    public static void complete(BaseFuture future) {
        synchronized (future) {
            // Only wakes threads waiting on the monitor; Guava's complete also unparks waiters and
            // runs listeners.
            future.notifyAll();
        }
    }

    public static Object futureValue(ObservableFuture future) {
        throw new UnsupportedOperationException();
    }

    /** Sets a future's value once. */
    public static final class Atomic {
        public boolean casValue(BaseFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
