package unnamed;

/**
 * A number followed by a suffix, as text.
 */
public final class NumberText {
    private NumberText() {
    }

    public static String format(int value, String suffix) {
        // For example, 5 and " min" give "5 min".
        return value + suffix;
    }
}
