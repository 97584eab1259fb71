// Stand-in for a renamed library callback that gets a ChannelSnapshot (SnapshotCallback).
package unnamed;

public interface SnapshotCallback {
    void invoke(ChannelSnapshot snapshot);
}
