// Stand-in for a wrapper around a track entry (renamed WrappedEntry).
package unnamed;

public class WrappedEntry {
    public TrackCandidate entry;
}
