// Stand-in for AndroidX InputContentInfoCompat's base implementation.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriInfoLegacy {
    public ContentUriInfoLegacy(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
    }
}
