// Stand-in for media3's TrackSelectionOverride (renamed).
package unnamed;

import java.util.List;

public class TrackOverride {
    public final MediaTrackGroup mediaTrackGroup;
    public final List trackIndices;

    /**
     * Skips media3's track index range check.
     */
    public TrackOverride(MediaTrackGroup group, List trackIndices) {
        this.mediaTrackGroup = group;
        this.trackIndices = trackIndices;
    }
}
