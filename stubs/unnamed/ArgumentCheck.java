// Stand-in for a library's argument failure helper (renamed ArgumentCheck).
package unnamed;

public final class ArgumentCheck {
    private ArgumentCheck() {
    }

    public static void throwIllegal(String message) {
        throw new IllegalArgumentException(message);
    }
}
