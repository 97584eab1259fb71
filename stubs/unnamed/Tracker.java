// Stand-in for media3's Loader.Callback (renamed).
package unnamed;

import java.io.IOException;

public interface Tracker {
    void onLoadStarted(LoadableData loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    RetryDecision onLoadError(LoadableData loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);

    void onLoadCanceled(LoadableData loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(LoadableData loadable, long elapsedRealtimeMs, long loadDurationMs);
}
