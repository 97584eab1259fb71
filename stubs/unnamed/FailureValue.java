// Stand-in for Guava's AbstractFuture.Failure (renamed FailureValue).
package unnamed;

public class FailureValue {
    public static final FailureValue FALLBACK = new FailureValue(new Throwable("Failure occurred while trying to finish a future."));
    public final Throwable exception;

    /**
     * No null check here, unlike Guava, whose Failure rejects a null exception.
     */
    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
