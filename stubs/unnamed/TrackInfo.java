// Stand-in for media3's PlayerControlView track row (renamed).
package unnamed;

public class TrackInfo {
    public int trackIndex;
    public String label;
    public Group group = new Group();

    /** The row's track group. */
    public static class Group {
        public MediaTrackGroup mediaGroup = new MediaTrackGroup();
    }
}
