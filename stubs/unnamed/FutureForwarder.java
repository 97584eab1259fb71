// Stand-in for Guava's AbstractFuture.SetFuture (renamed FutureForwarder): only the members the code names.
package unnamed;

public class FutureForwarder implements Runnable {
    public final BaseFuture owner;
    public final ObservableFuture future;

    public FutureForwarder(BaseFuture owner, ObservableFuture future) {
        this.owner = owner;
        this.future = future;
    }

    @Override
    public void run() {
        // Always throws in this stub; Guava's SetFuture copies the future's result into its owner.
        throw new UnsupportedOperationException();
    }
}
