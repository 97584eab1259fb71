/*
 * Checked exception that carries a message and, optionally, an underlying cause.
 */
package unnamed;

public final class AppException extends Exception {
    public AppException(String error) {
        super(error);
    }

    public AppException(String error, Throwable cause) {
        super(error, cause);
    }
}
