// Stand-in for media3's BaseTrackSelection (renamed TrackSelectionBase): tracks of a group, some excluded for a while.
package unnamed;

import java.util.List;

public abstract class TrackSelectionBase {
    public final int type;
    public final TrackGroupData group;
    public final int[] tracks;
    public final int length;
    /** Per track, the elapsed realtime until which it is excluded. */
    public final long[] excludeUntilTimes;

    public TrackSelectionBase(int type, TrackGroupData group, int[] tracks) {
        this.type = type;
        this.group = group;
        // Unchecked and unsorted; media3's needs a track and sorts by bitrate.
        this.tracks = tracks;
        this.length = tracks.length;
        this.excludeUntilTimes = new long[tracks.length];
    }

    public final boolean isBlacklisted(int index, long nowMs) {
        return excludeUntilTimes[index] > nowMs;
    }

    public abstract Object getSelectionData();

    public abstract int getSelectionReason();

    public abstract void updateSelectedTrack(long playbackPosition, long bufferedDuration, long availableDuration, List queue, ChunkIterator[] chunkIterators);

    public abstract int getSelectedIndex();
}
