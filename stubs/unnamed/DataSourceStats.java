// Stand-in for media3's StatsDataSource (renamed).
package unnamed;

import android.net.Uri;

import java.util.Map;

public class DataSourceStats {
    public Uri lastUri;
    public Map lastHeaders;
    public long bytesLoaded;
}
