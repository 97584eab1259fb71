// Stand-in for media3's MimeTypes helpers (renamed); it asks the real MimeTypes.
package unnamed;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    public static int getTrackType(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }

    public static String getVideoMediaType(String codecs) {
        return MimeTypes.getVideoMediaMimeType(codecs);
    }

    public static String getAudioMediaType(String codecs) {
        return MimeTypes.getAudioMediaMimeType(codecs);
    }
}
