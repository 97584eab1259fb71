/*
 * StatusException subtype that carries a caught exception together with a status code.
 */
package unnamed;

public final class WrappedExceptionError extends StatusException {
    public WrappedExceptionError(Exception exc, int status) {
        super(exc, status);
    }
}
