// Stand-in for media3's Tracks.Group (renamed).
package unnamed;

public class TrackGroupInfo {
    public MediaTrackGroup trackGroup;
    public boolean adaptiveSupported;
}
