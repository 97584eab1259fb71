// Stand-in for media3's DefaultTrackSelector.AudioTrackInfo (renamed AudioTrackCandidate).
package unnamed;

public class AudioTrackCandidate extends TrackCandidate implements Comparable<AudioTrackCandidate> {
    public int score;

    /**
     * One score here; media3 compares many criteria.
     */
    public int compareQuality(AudioTrackCandidate other) {
        return Integer.compare(score, other.score);
    }

    @Override
    public int compareTo(AudioTrackCandidate other) {
        return compareQuality(other);
    }
}
