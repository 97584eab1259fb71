// Stand-in for media3's SinglePeriodTimeline: only the members the code names.
package unnamed;

public class SinglePeriodTimeline extends Timeline {
    public static final Object UID = new Object();

    /**
     * Ignores every argument, unlike media3, which stores them for its timeline.
     */
    public SinglePeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long periodDurationUs, long windowDurationUs,
            long windowPositionInPeriodUs, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, boolean suppressPositionProjection,
            Object manifest, MediaItem mediaItem, LiveConfiguration liveConfiguration) {
    }
}
