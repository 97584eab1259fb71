// Stand-in for a renamed library's base exception (renamed BaseException).
package unnamed;

public class BaseException extends RuntimeException {
    public BaseException(String message) {
        super(message);
    }
}
