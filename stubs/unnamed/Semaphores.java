// Stand-in for kotlinx.coroutines' SemaphoreKt constants (renamed Semaphores).
package unnamed;

public final class Semaphores {
    /** Cells per semaphore segment. */
    public static final int segmentSize = 16;

    private Semaphores() {
    }
}
