// Stand-in for the Kotlin-stdlib/R8 string and enum helpers that the merged classes call.
package unnamed;

public final class StringFormat {
    public static String appendAndBuild(int value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendInt(StringBuilder builder, int value, char end) {
        return builder.append(value).append(end).toString();
    }

    /** The hash of an enum value given by its ordinal. */
    public static int enumHash(int ordinal) {
        return ordinal;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(StringBuilder builder, String prefix, String value) {
        return builder.append(prefix).append(value).toString();
    }

    /** An R8-unboxed enum value is its ordinal plus one (0 stands for null). */
    public static int ordinalOf(int value) {
        return value - 1;
    }

    /** Compares two R8-unboxed enum values. */
    public static boolean matches(int value, int other) {
        return value == other;
    }

    /** The n-th element counted from the end of the list (1 is the last). */
    public static Object elementFromEnd(java.util.List list, int n) {
        return list.get(list.size() - n);
    }

    /** The five values as an unmodifiable list. */
    public static java.util.List<Integer> of(int first, int second, int third, int fourth, int fifth) {
        return java.util.List.of(first, second, third, fourth, fifth);
    }
}
