// Stand-in for media3's BaseMediaSource: only the members the code names.
package unnamed;

public abstract class BaseMediaSource {
    /** The player the source is prepared for; set before prepareSourceInternal. */
    public PlayerId playerId;
    /** The DRM event listeners of the source. */
    public DrmSessionEventDispatcher drmEventDispatcher;

    public abstract MediaPeriod createPeriod(MediaPeriodId id, TaggedHandle allocator, long startPositionUs);

    public abstract MediaItem getMediaItem();

    public abstract void maybeThrowSourceInfoRefreshError();

    public abstract void prepareSourceInternal(TransferListener transferListener);

    public abstract void releasePeriod(MediaPeriod mediaPeriod);

    public abstract void releaseSourceInternal();

    public abstract void updateMediaItem(MediaItem mediaItem);

    /** The event dispatcher of the period id. */
    public MediaSourceEventDispatcher createEventDispatcher(MediaPeriodId id) {
        throw new UnsupportedOperationException();
    }

    /** Publishes a new timeline to the source's callers. */
    public void refreshSourceInfo(Timeline timeline) {
        // Throws here; media3 keeps the timeline and notifies each caller of the source.
        throw new UnsupportedOperationException();
    }
}
