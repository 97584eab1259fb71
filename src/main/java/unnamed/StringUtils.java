package unnamed;

/**
 * String building helpers.
 */
public final class StringUtils {
    /**
     * A builder that holds the text followed by the separator, ready for the next part.
     */
    public static StringBuilder builderWith(String text, String separator) {
        // ("a", ", ") gives "a, ", and the next append follows directly.
        return new StringBuilder(text).append(separator);
    }
}
