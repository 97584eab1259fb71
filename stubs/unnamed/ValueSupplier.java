// Stand-in for a value source interface that SnapshotProvider extends (renamed ValueSupplier).
package unnamed;

public interface ValueSupplier {
}
