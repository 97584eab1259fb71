// Stand-in for kotlin-reflect's regex of characters not allowed in a Java identifier (renamed IdentifierSanitizer).
package unnamed;

public final class IdentifierSanitizer {
    public static final IdentifierSanitizer INSTANCE = new IdentifierSanitizer();

    /** Replaces each character that is no letter or digit. */
    public String replace(CharSequence input, String replacement) {
        return input.toString().replaceAll("[^\\p{L}\\p{Digit}]", replacement);
    }
}
