// Stand-in for kotlin-reflect's type nullability helpers (renamed NullabilityUtils).
package unnamed;

public final class NullabilityUtils {
    private NullabilityUtils() {
    }

    public static boolean isNotNullable(Type type) {
        throw new UnsupportedOperationException();
    }

    public static boolean isFlexible(Type type) {
        return type instanceof FlexibleType;
    }
}
