// Stand-in for Guava's AbstractFuture.Failure.
package unnamed;

public class FailureHolder {
    public final Throwable exception;

    public FailureHolder(Throwable exception) {
        this.exception = exception;
    }
}
