// Stand-in for kotlin-reflect's "unknown message" failure helper (renamed MessageErrors).
package unnamed;

public final class MessageErrors {
    private MessageErrors() {
    }

    public static void unknown(Object message, String text) {
        throw new IllegalStateException(text + message);
    }
}
