// Stand-in for media3's TrackGroup (renamed).
package unnamed;

public class MediaTrackGroup {
    public int type;
}
