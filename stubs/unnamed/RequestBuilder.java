// Stand-in for media3's LoadEventInfo fields (renamed).
package unnamed;

import android.net.Uri;

import java.util.Map;

public class RequestBuilder {
    public final long taskId;
    public final Object dataSpec;
    public final long elapsedRealtimeMs;
    public Uri uri;
    public Map responseHeaders;
    public long loadDurationMs;
    public long bytesLoaded;

    public RequestBuilder(long taskId, Object dataSpec, long elapsedRealtimeMs) {
        this.taskId = taskId;
        this.dataSpec = dataSpec;
        this.elapsedRealtimeMs = elapsedRealtimeMs;
    }
}
