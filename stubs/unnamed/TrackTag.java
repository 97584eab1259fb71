// Stand-in for media3's TrackSelectionView row tag (renamed).
package unnamed;

public class TrackTag {
    public TrackGroupInfo group;
    public int trackIndex;
}
