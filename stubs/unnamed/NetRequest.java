// Stand-in for Volley's Request as its network layer reads it (renamed NetRequest).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetRequest {
    public String url;
    public CacheEntry cacheEntry;
    public RetryState retryState = new RetryState(2500, 1, 1.0F);
    public final List<String> markers = new ArrayList<>();

    public void addMarker(String marker) {
        markers.add(marker);
    }

    @Override
    public String toString() {
        // Unlike Volley, only the url.
        return url;
    }
}
