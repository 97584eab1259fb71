// Stand-in for the ListenableFuture that a delegate worker's startWork returns.
package unnamed;

import java.util.concurrent.Executor;

public class PendingResult extends PendingFuture {
    /**
     * Runs the listener at once; a Guava future waits until done.
     */
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    /** kotlinx.coroutines' Deferred.getCompleted, as a JoinGroup child is read. */
    public Object getCompleted() {
        throw new UnsupportedOperationException();
    }
}
