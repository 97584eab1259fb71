// Stand-in for Kotlin's StringsKt.isBlank (renamed TextChecks).
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    /** True when the text is empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        // A no-break space is not blank here; Kotlin's isBlank counts it.
        return text.toString().isBlank();
    }
}
