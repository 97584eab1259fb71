// Stand-in for Kotlin's string helpers (renamed StringHelpers).
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The part after the last delimiter, or the whole string without one. */
    public static String substringAfterLast(String text, char delimiter) {
        return text.substring(text.lastIndexOf(delimiter) + 1);
    }
}
