// Stand-in for a Guava ListenableFuture handed to ResultFuture.setFuture.
package unnamed;

public class PendingFuture {
}
