// Stand-in for a state record bound to a snapshot (renamed StateWrapperBase).
package unnamed;

public abstract class StateWrapperBase {
    public final Snapshot snapshot;

    public StateWrapperBase(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** The same record bound to another snapshot. */
    public abstract StateWrapperBase withSnapshot(Snapshot snapshot);
}
