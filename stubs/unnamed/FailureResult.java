// Stand-in for the failure value stored in a FutureBase.
package unnamed;

public class FailureResult {
    public final Throwable error;

    public FailureResult(Throwable error) {
        this.error = error;
    }
}
