// Stand-in for kotlinx-datetime's DateTimeArithmeticException (renamed DateRangeException).
package unnamed;

public class DateRangeException extends RuntimeException {
    public DateRangeException(String message) {
        super(message);
    }
}
