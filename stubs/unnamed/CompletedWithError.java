// Stand-in for kotlinx.coroutines' CompletedExceptionally (renamed CompletedWithError): only the members the code names.
package unnamed;

public class CompletedWithError {
    public final Throwable cause;

    public CompletedWithError(boolean handled, Throwable cause) {
        // handled is dropped here; kotlinx.coroutines keeps it as the exception's handled flag.
        this.cause = cause;
    }
}
