// Stand-in for media3's MediaItem.LocalConfiguration (renamed LocalSettings): only the members the code names.
package unnamed;

import android.net.Uri;
import java.util.List;

public class LocalSettings {
    public LocalSettings(Uri uri, String mimeType, DrmSettings drm, List streamKeys, FrozenList subtitles, long imageDurationMs) {
    }
}
