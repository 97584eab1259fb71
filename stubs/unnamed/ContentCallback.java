// Stand-in for Glide's ThumbnailQuery (renamed).
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentCallback {
    Cursor queryThumbnail(Uri uri);
}
