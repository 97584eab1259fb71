/*
 * Points a MediaMetadataRetriever at a caller-supplied MediaDataSource, so metadata is read
 * through that source's callbacks.
 */
package unnamed;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public abstract class MediaRetrieverHelper {
    public static void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource dataSource) {
        mediaMetadataRetriever.setDataSource(dataSource);
    }
}
