// Stand-in for Kotlin's check() failure helper (renamed StateErrors).
package unnamed;

public final class StateErrors {
    private StateErrors() {
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
