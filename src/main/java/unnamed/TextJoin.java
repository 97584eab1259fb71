package unnamed;

/**
 * Appends a number and a suffix to a builder and returns the text, e.g. "45%".
 */
public final class TextJoin {
    private TextJoin() {
    }

    public static String join(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        // The builder keeps the appended text; 45 and "%" on an empty builder give "45%".
        return builder.toString();
    }
}
