// Stand-in for a library's null failure helper (renamed NullCheck).
package unnamed;

public final class NullCheck {
    private NullCheck() {
    }

    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
