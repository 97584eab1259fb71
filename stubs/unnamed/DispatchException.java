// Stand-in for kotlinx-coroutines' DispatchException.
package unnamed;

public class DispatchException extends RuntimeException {
    public DispatchException(Throwable cause, Object dispatcher, Object context) {
        super("Dispatcher " + dispatcher + " threw an exception, context = " + context, cause);
    }
}
