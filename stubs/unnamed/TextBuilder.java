// Stand-in for the Kotlin-stdlib string concatenation helper.
package unnamed;

public final class TextBuilder {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A builder that starts with text followed by the separator. */
    public static StringBuilder start(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    /** A builder that starts with text. */
    public static StringBuilder builderOf(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /** Appends both parts and returns the whole text. */
    public static String appendAll(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
