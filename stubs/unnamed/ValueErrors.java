// Stand-in for a renamed library failure helper.
package unnamed;

public final class ValueErrors {
    public static void report(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
