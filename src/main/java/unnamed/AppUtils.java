package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

/**
 * The name the detail screen uses for {@link BitmapCodec}'s bitmap, network and link helpers.
 */
public final class AppUtils {
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // Each method only forwards; this one encodes as PNG.
        return BitmapCodec.toPngBytes(bitmap);
    }

    public static void openUrl(Context context, Uri uri) {
        BitmapCodec.openUri(context, uri);
    }

    public static boolean isNetworkAvailable(Context context) {
        return BitmapCodec.isNetworkAvailable(context);
    }
}
