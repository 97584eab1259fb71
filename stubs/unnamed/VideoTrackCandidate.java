// Stand-in for media3's DefaultTrackSelector.VideoTrackInfo (renamed VideoTrackCandidate).
package unnamed;

public class VideoTrackCandidate extends TrackCandidate {
    public boolean withinLimits;
    public boolean withinCapabilities;
    public boolean preferred;
    public boolean rankingEnabled;
    public boolean rankKnown;
    public boolean accelerated;
    public int primaryKey;
    public int secondaryKey;
    public int rank;
    public Object parameters;

    /**
     * Compares only the limit flags; media3 also weighs bitrate and pixel count.
     */
    public static int compareQuality(VideoTrackCandidate first, VideoTrackCandidate second) {
        return Comparison.UNDEFINED.compareBooleansAscending(first.withinLimits, second.withinLimits)
                .compareBooleansAscending(first.withinCapabilities, second.withinCapabilities)
                .getOrder();
    }
}
