// Stand-in for a state record that holds a route state (renamed StateWrapper).
package unnamed;

public abstract class StateWrapper extends StateWrapperBase {
    public StateWrapper(Snapshot snapshot) {
        super(snapshot);
    }

    public abstract RouteState getState();
}
