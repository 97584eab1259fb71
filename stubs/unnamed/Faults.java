// Stand-in for the renamed library failure helpers (Dagger Preconditions, coroutine state errors).
package unnamed;

public final class Faults {
    public static void nullReturned(String message) {
        throw new NullPointerException(message);
    }

    public static void unexpectedState() {
        throw new IllegalStateException("Unexpected state");
    }
}
