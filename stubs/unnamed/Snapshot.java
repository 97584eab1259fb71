// Stand-in for a state snapshot (renamed Snapshot); also kotlin-reflect's SimpleType under the same renamed name.
package unnamed;

public interface Snapshot extends Type {
    default Snapshot withNullability(boolean nullable) {
        throw new UnsupportedOperationException();
    }

    default Snapshot substitute(RouteState routeState) {
        throw new UnsupportedOperationException();
    }
}
