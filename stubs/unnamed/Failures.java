// Stand-in for the library precondition helper.
package unnamed;

public final class Failures {
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** An unexpected case was reached. */
    public static void unexpected() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
