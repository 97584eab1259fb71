// Stand-in for kotlinx.coroutines' LimitedDispatcher (renamed DispatchedLimitedView): only the members the code names.
package unnamed;

public final class DispatchedLimitedView extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    public final int parallelism;

    public DispatchedLimitedView(CoroutineDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable runnable) {
        // Throws, where LimitedDispatcher queues the task for dispatcher.
        throw new UnsupportedOperationException();
    }
}
