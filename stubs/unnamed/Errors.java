// Stand-in for kotlin-reflect's error helper.
package unnamed;

public final class Errors {
    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void raiseFor(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void badInput(String message, String value, Throwable cause) {
        throw new RuntimeException(message + value, cause);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unsupported(Object descriptor, String message) {
        throw new UnsupportedOperationException(message + descriptor);
    }
}
