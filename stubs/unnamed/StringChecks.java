// Stand-in for Play services' Preconditions.checkNotEmpty (renamed StringChecks).
package unnamed;

public final class StringChecks {
    private StringChecks() {
    }

    /** Kotlin's isBlank: true when the text is empty or only whitespace. */
    public static boolean isBlank(String value) {
        // trim() drops only characters up to U+0020, unlike Kotlin's Unicode-aware isBlank.
        return value.trim().isEmpty();
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
