// Stand-in for R8-merged StringBuilder helpers (renamed Strings).
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** Appends value and end, then returns the text. */
    public static String append(StringBuilder builder, String value, char end) {
        return builder.append(value).append(end).toString();
    }
}
