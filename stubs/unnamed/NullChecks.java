// Stand-in for AndroidX Preconditions.checkNotNull (renamed NullChecks).
package unnamed;

public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Returns nothing here, while the AndroidX method returns the reference it checked.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void raise(String message) {
        throw new NullPointerException(message);
    }

    public static void reportMissing(String name) {
        throw new NullPointerException(name + " must not be null");
    }

    public static Object require(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
