// Stand-in for the shrinker's string concatenation helper (renamed StringConcat).
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /** The prefix followed by the value. */
    public static String prefixed(long value, String prefix) {
        return prefix + value;
    }
}
