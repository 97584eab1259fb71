// Stand-in for Guava's Iterables helpers (renamed Iterables).
package unnamed;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** Whether the iterable knows its size (a Collection). */
    public static boolean isSized(Iterable iterable) {
        return iterable instanceof Collection;
    }
}
