/*
 * Keeps one selected track and leaves it only when that track becomes blacklisted at the current
 * elapsed-real-time clock, scanning from the highest index down.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class BlacklistingTrackSelection extends TrackSelectionBase {
    /**
     * Starts at 0, the field default, until an update moves it.
     */
    public int selectedIndex;

    public BlacklistingTrackSelection(int i, TrackGroupData trackGroup, int[] tracks) {
        super(i, trackGroup, tracks);
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelectedTrack(long playbackPosition, long bufferedDuration, long availableDuration, List list, ChunkIterator[] chunkIterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A track that is not blacklisted is kept, even when a higher-index track is available.
        if (!isBlacklisted(this.selectedIndex, elapsedRealtime)) {
            return;
        }
        // Example: with 3 tracks where the selection and track 2 are blacklisted, index 1 is
        // chosen if it is free.
        for (int i = this.length - 1; i >= 0; i--) {
            if (!isBlacklisted(i, elapsedRealtime)) {
                this.selectedIndex = i;
                return;
            }
        }
        // Every track is blacklisted.
        StateChecks.fail();
    }

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }
}
