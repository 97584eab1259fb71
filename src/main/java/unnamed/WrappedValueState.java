/*
 * StateWrapper that carries a RouteState alongside its snapshot.
 */
package unnamed;

public final class WrappedValueState extends StateWrapper {
    public final RouteState state;

    @Override
    public final StateWrapperBase withSnapshot(Snapshot snapshot) {
        // Returns a new wrapper for the given snapshot sharing the same state object, leaving this
        // instance unchanged.
        return new WrappedValueState(snapshot, this.state);
    }

    public WrappedValueState(Snapshot snapshot, RouteState routeState) {
        super(snapshot);
        this.state = routeState;
    }

    @Override
    public final RouteState getState() {
        return this.state;
    }
}
