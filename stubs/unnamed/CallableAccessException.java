// Stand-in for Kotlin's IllegalCallableAccessException (renamed CallableAccessException).
package unnamed;

public class CallableAccessException extends Exception {
    public CallableAccessException(Throwable cause) {
        super(cause);
    }
}
