// Stand-in for Play services' Preconditions.
package unnamed;

public class Guard {
    public static void fail() {
        throw new IllegalStateException();
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
