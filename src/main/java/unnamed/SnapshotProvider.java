package unnamed;

public interface SnapshotProvider extends ValueHolder {
    /**
     * Exposes the holder's current snapshot.
     */
    Snapshot getSnapshot();
}
