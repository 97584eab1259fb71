// Stand-in for kotlin-reflect's Visibilities.compare (renamed AccessLevels).
package unnamed;

public final class AccessLevels {
    private AccessLevels() {
    }

    /** Null when the two levels cannot be compared. */
    public static Integer compare(AccessLevel first, AccessLevel second) {
        // Never null in this stub; kotlin-reflect gives null for levels it cannot order.
        return first == second ? 0 : Integer.compare(first.rank, second.rank);
    }
}
