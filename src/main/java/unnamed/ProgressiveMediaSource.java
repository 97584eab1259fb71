/*
 * Turns one media item into a single-period timeline and creates the periods that load it.
 * prepareSourceInternal binds the DRM manager to the current thread's Looper and publishes a
 * placeholder timeline. onSourceInfoRefreshed takes a reported duration, seek map and liveness,
 * stores them in the timeline fields and republishes through notifySourceInfoRefreshed when they
 * change. releasePeriod undoes per-period DRM and loader state, and releaseSourceInternal releases
 * the DRM manager prepared earlier. After construction, mediaItem is read and replaced here
 * through the synchronized getMediaItem and updateMediaItem, so those calls share the instance
 * lock.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Provides a single progressive media file as a media source.
 */
public final class ProgressiveMediaSource extends BaseMediaSource {
    public boolean timelineIsSeekable;
    public boolean timelineIsLive;
    public boolean seenNonPlaceholderSeekMap;
    public TransferListener transferListener;
    public MediaItem mediaItem;
    public final DataSourceFactory dataSourceFactory;
    public final ExtractorFactoryHolder extractorFactory;
    public final DrmSessionManager drmSessionManager;
    public final LoadErrorHandlingPolicy loadErrorHandlingPolicy;
    public final int continueLoadingCheckIntervalBytes;
    public final boolean suppressPrepareError;
    public final ExecutorSupplier executorSupplier;
    /**
     * Starts true so the timelines published before any real source info arrives are wrapped as
     * placeholders.
     */
    public boolean timelineIsPlaceholder;
    public long timelineDurationUs;

    public ProgressiveMediaSource(
            MediaItem mediaItem,
            DataSourceFactory dataSourceFactory,
            ExtractorFactoryHolder extractorFactory,
            DrmSessionManager drmSessionManager,
            LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            int continueLoadingCheckIntervalBytes,
            boolean suppressPrepareError,
            ExecutorSupplier executorSupplier) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.extractorFactory = extractorFactory;
        this.drmSessionManager = drmSessionManager;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        this.continueLoadingCheckIntervalBytes = continueLoadingCheckIntervalBytes;
        this.suppressPrepareError = suppressPrepareError;
        this.executorSupplier = executorSupplier;
        timelineIsPlaceholder = true;
        // unset duration
        timelineDurationUs = -9223372036854775807L;
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId id, TaggedHandle allocator, long startPositionUs) {
        // Each period gets its own data source; the transfer listener is attached only when
        // prepareSourceInternal has already stored one.
        DataSource dataSource = dataSourceFactory.createDataSource();
        TransferListener transferListener = this.transferListener;
        if (transferListener != null) {
            dataSource.addTransferListener(transferListener);
        }
        LocalConfiguration localConfiguration = getMediaItem().localConfiguration;
        // getClass() here throws NullPointerException when the media item has no local
        // configuration, so only such items can create periods.
        localConfiguration.getClass();
        // static read only; the value is unused
        Object periodToken = ProgressiveMediaPeriod.SHARED_TOKEN;
        Uri uri = localConfiguration.uri;
        // As in prepareSourceInternal, a null playerId throws NullPointerException here.
        playerId.getClass();
        ExtractorsFactory extractorsFactory = (ExtractorsFactory) extractorFactory.extractorsFactory;
        TaggedHandle extractor = new TaggedHandle(extractorsFactory, 11);
        CopyOnWriteArrayList listeners = drmEventDispatcher.listeners;
        // The DRM dispatcher shares this source's listener list and is tagged with the period id.
        DrmSessionEventDispatcher drmDispatcher = new DrmSessionEventDispatcher(listeners, 0, id);
        MediaSourceEventDispatcher eventDispatcher = createEventDispatcher(id);
        // Converts the item's image duration from milliseconds to microseconds for the period.
        long imageDurationUs = Util.msToUs(localConfiguration.imageDurationMs);
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        LoadErrorHandlingPolicy loadErrorHandlingPolicy = this.loadErrorHandlingPolicy;
        int continueLoadingCheckIntervalBytes = this.continueLoadingCheckIntervalBytes;
        boolean suppressPrepareError = this.suppressPrepareError;
        ExecutorSupplier executorSupplier = this.executorSupplier;
        // The source itself is passed to the period along with the allocator handle and the
        // settings fixed at construction.
        return new ProgressiveMediaPeriod(
                uri,
                dataSource,
                extractor,
                drmSessionManager,
                drmDispatcher,
                loadErrorHandlingPolicy,
                eventDispatcher,
                this,
                allocator,
                continueLoadingCheckIntervalBytes,
                suppressPrepareError,
                executorSupplier,
                imageDurationUs,
                null);
    }

    @Override
    public final synchronized MediaItem getMediaItem() {
        return mediaItem;
    }

    /**
     * Empty: nothing in this class records a source info error to rethrow.
     */
    @Override
    public final void maybeThrowSourceInfoRefreshError() {}

    @Override
    public final void prepareSourceInternal(TransferListener transferListener) {
        this.transferListener = transferListener;
        // Looper.myLooper returns null on a thread without a Looper, and getClass() then throws,
        // so preparation must run on a Looper thread.
        Looper looper = Looper.myLooper();
        looper.getClass();
        PlayerId playerId = this.playerId;
        playerId.getClass();
        DrmSessionManager drmSessionManager = this.drmSessionManager;
        // The DRM manager is bound to this looper and player before prepare, and only then is the
        // first timeline published.
        drmSessionManager.setPlayer(looper, playerId);
        drmSessionManager.prepare();
        notifySourceInfoRefreshed();
    }

    @Override
    public final void releasePeriod(MediaPeriod mediaPeriod) {
        ProgressiveMediaPeriod period = (ProgressiveMediaPeriod) mediaPeriod;
        // Sample queues are cleared only if the period finished preparing; each held DRM session
        // is released with the queue's own dispatcher, and its reference and downstream format are
        // cleared.
        if (period.prepared) {
            for (SampleQueue sampleQueue : period.sampleQueues) {
                sampleQueue.discardToEnd();
                DrmSession drmSession = sampleQueue.currentDrmSession;
                if (drmSession != null) {
                    drmSession.release(sampleQueue.drmEventDispatcher);
                    sampleQueue.currentDrmSession = null;
                    sampleQueue.downstreamFormat = null;
                }
            }
        }
        // The loader is released after the sample queues; removeCallbacksAndMessages(null) then
        // removes every pending message and callback on that handler.
        period.loader.release(period);
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    @Override
    public final void releaseSourceInternal() {
        // Pairs with the prepare call in prepareSourceInternal.
        drmSessionManager.release();
    }

    @Override
    public final synchronized void updateMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    public final void notifySourceInfoRefreshed() {
        // static read only; the value is unused
        Object timelineToken = SinglePeriodTimeline.UID;
        // Reads the stored timeline fields; before any accepted refresh this gives the unset
        // duration, not seekable and not live.
        long durationUs = timelineDurationUs;
        boolean isSeekable = timelineIsSeekable;
        boolean isLive = timelineIsLive;
        MediaItem mediaItem = getMediaItem();
        // The live configuration is attached only to live timelines.
        LiveConfiguration liveConfiguration = isLive ? mediaItem.liveConfiguration : null;
        Timeline timeline = new SinglePeriodTimeline(
                -9223372036854775807L,
                -9223372036854775807L,
                durationUs,
                durationUs,
                0L,
                0L,
                isSeekable,
                false,
                false,
                null,
                mediaItem,
                liveConfiguration);
        // timelineIsPlaceholder stays true only until the first accepted onSourceInfoRefreshed
        // call, so only timelines published before that are wrapped in PlaceholderTimelineWrapper.
        refreshSourceInfo(timelineIsPlaceholder ? new PlaceholderTimelineWrapper(timeline) : timeline);
    }

    public final void onSourceInfoRefreshed(long durationUs, SeekMap seekMap, boolean isLive) {
        // once a non-placeholder seek map was seen, placeholder ones are ignored
        if (!seenNonPlaceholderSeekMap || !seekMap.isPlaceholder()) {
            // Records whether this call's seek map is real, so that later placeholder maps are
            // dropped by the check above.
            seenNonPlaceholderSeekMap = !seekMap.isPlaceholder();
            if (durationUs == -9223372036854775807L) {
                // An unset duration keeps the previously stored one rather than clearing it.
                durationUs = timelineDurationUs;
            }
            boolean isSeekable = seekMap.isSeekable();
            // Republishes only when something changed or the timeline is still a placeholder; e.g.
            // a first call with duration 10000000 us, seekable and not live publishes, and an
            // identical second call does nothing.
            if (timelineIsPlaceholder
                    || timelineDurationUs != durationUs
                    || timelineIsSeekable != isSeekable
                    || timelineIsLive != isLive) {
                timelineDurationUs = durationUs;
                timelineIsSeekable = isSeekable;
                timelineIsLive = isLive;
                timelineIsPlaceholder = false;
                notifySourceInfoRefreshed();
            }
        }
    }
}
