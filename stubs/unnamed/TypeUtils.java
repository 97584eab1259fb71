// Stand-in for kotlin-reflect's type helpers (renamed TypeUtils): only the members the code names.
package unnamed;

public final class TypeUtils {
    private TypeUtils() {
    }

    public static Type createFlexible(Snapshot lowerBound, Snapshot upperBound) {
        throw new UnsupportedOperationException();
    }
}
