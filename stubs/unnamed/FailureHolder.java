// Stand-in for Guava's AbstractFuture.Failure.
package unnamed;

public class FailureHolder {
    public Throwable exception;
}
