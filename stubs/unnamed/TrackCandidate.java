// Stand-in for media3's DefaultTrackSelector.TrackInfo (renamed TrackCandidate).
package unnamed;

public class TrackCandidate {
    public int order;
}
