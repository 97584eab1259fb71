// Stand-in for the completable future base of the OkHttp call adapters.
package unnamed;

public class FutureBase {
    public static final Atomic ATOMIC = new Atomic();
    public volatile Object value;

    public static void complete(FutureBase future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    /** Sets a future's value once. */
    public static final class Atomic {
        public boolean compareAndSet(FutureBase future, Object expect, Object update) {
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
