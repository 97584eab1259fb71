// Stand-in for AndroidX InputContentInfoCompat's API 25 implementation.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentUriInfoApi25 {
    public ContentUriInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
    }
}
