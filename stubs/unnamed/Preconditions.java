// Stand-in for the renamed library precondition failures (Play Billing and mediarouter checks).
package unnamed;

public final class Preconditions {
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** A required value was missing. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
