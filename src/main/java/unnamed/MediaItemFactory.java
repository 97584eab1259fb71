/*
 * Builds the Media3 MediaItem handed to a cast device: the stream URL, its MIME type set
 * explicitly, and the title carried in the item's MediaMetadata.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

/**
 * Builds the media item sent to a cast device.
 */
public final class MediaItemFactory {
    private MediaItemFactory() {
    }

    public static MediaItem create(String mimeType, String url, String title) {
        return new MediaItem.Builder()
                .setUri(url)
                .setMimeType(mimeType)
                .setMediaMetadata(new MediaMetadata.Builder().setTitle(title).build())
                .build();
    }
}
