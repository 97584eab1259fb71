// Stand-in for AndroidX FontsContractCompat's content query wrapper.
package unnamed;

import android.database.Cursor;
import android.net.Uri;

public interface ContentQuery {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
