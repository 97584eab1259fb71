// Stand-in for Kotlin's EmptyCoroutineContext as CoroutineDispatcher names it (EmptyCoroutineContext).
package unnamed;

public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    private EmptyCoroutineContext() {
    }
}
