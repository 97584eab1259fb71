// Stand-in for a state record bound to a snapshot (renamed StateWrapperBase).
package unnamed;

public abstract class StateWrapperBase {
    public final Snapshot snapshot;

    public StateWrapperBase(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** kotlin-reflect's DelegatingSimpleType under the same renamed name: bound to no snapshot. */
    public StateWrapperBase() {
        this(null);
    }

    /** The same record bound to another snapshot. */
    public StateWrapperBase withSnapshot(Snapshot snapshot) {
        throw new UnsupportedOperationException();
    }
}
