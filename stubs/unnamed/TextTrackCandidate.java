// Stand-in for media3's DefaultTrackSelector.TextTrackInfo (renamed TextTrackCandidate).
package unnamed;

public class TextTrackCandidate extends TrackCandidate {
    public int score;

    public int compareQuality(TextTrackCandidate other) {
        return Integer.compare(score, other.score);
    }
}
