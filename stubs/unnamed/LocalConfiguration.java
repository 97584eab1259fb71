// Stand-in for media3's MediaItem.LocalConfiguration: only the members the code names.
package unnamed;

import android.net.Uri;

public class LocalConfiguration {
    public Uri uri;
    public long imageDurationMs;
}
