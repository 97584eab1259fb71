// Stand-in for kotlin-reflect helpers on callable kinds and messages (renamed KindUtils).
package unnamed;

public final class KindUtils {
    private KindUtils() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** The kind's position in the callable kinds, counted from 1. */
    public static int index(int kind) {
        return kind;
    }
}
