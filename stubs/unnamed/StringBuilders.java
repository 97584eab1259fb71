// Stand-in for the shrinker's string builder helper (renamed StringBuilders).
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    /** Appends text and the closing character, then returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }

    /** Appends the texts, then returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    public static StringBuilder concat(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }
}
