// Stand-in for a state snapshot (renamed Snapshot).
package unnamed;

public interface Snapshot {
}
