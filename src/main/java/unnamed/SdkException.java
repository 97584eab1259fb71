/*
 * Abstract checked exception base whose constructors pass a message, a cause, or both straight to
 * Exception.
 */
package unnamed;

public abstract class SdkException extends Exception {
    public SdkException(String str) {
        super(str);
    }

    public SdkException(String str, Throwable th) {
        super(str, th);
    }

    public SdkException(Throwable th) {
        super(th);
    }
}
