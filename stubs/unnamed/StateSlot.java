// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (renamed StateSlot): a collector's slot in a shared flow.
package unnamed;

public abstract class StateSlot {
    /** Takes the slot for the flow; false when it is taken. */
    public abstract boolean isFormatSupported(SharedState flow);

    /** Frees the slot and gives the continuations to resume. */
    public abstract Continuation[] createTracks(SharedState flow);
}
