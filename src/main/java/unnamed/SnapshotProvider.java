/*
 * Value supplier that can also return a Snapshot.
 */
package unnamed;

public interface SnapshotProvider extends ValueSupplier {
    Snapshot getSnapshot();
}
