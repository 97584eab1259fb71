// Stand-in for Kotlin's IllegalCallableAccessException (renamed CallableAccessException).
package unnamed;

public class CallableAccessException extends Exception {
}
