// Stand-in for media3's ProgressiveMediaPeriod: only the members the code names.
package unnamed;

import android.net.Uri;
import android.os.Handler;

public class ProgressiveMediaPeriod extends MediaPeriod {
    public static final Object SHARED_TOKEN = new Object();

    public boolean prepared;
    public SampleQueue[] sampleQueues = new SampleQueue[0];
    public Loader loader;
    public Handler handler;
    public Object callback;
    public boolean released;

    /**
     * The body is empty, so every argument is dropped, whereas media3's constructor stores them.
     */
    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, TaggedHandle extractor, DrmSessionManager drmSessionManager,
            DrmSessionEventDispatcher drmEventDispatcher, LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            MediaSourceEventDispatcher eventDispatcher, BaseMediaSource listener, TaggedHandle allocator,
            int continueLoadingCheckIntervalBytes, boolean suppressPrepareError, ExecutorSupplier executorSupplier,
            long imageDurationUs, Object unused) {
    }

    /** media3's Loader: runs the period's loads. */
    public interface Loader {
        void release(Object callback);
    }
}
