// Stand-in for the renamed library precondition failures (Play Billing and mediarouter checks).
package unnamed;

public final class Preconditions {
    public static void failNull(String message) {
        throw new NullPointerException(message);
    }

    /** kotlinx.coroutines' check that a branch is never reached. */
    public static void unreachable() {
        throw new IllegalStateException();
    }

    /** A required value was missing. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
