/*
 * Static wrappers that give callers one-call access to rounded-corner queries on window insets and
 * to ContentInfo.Builder. RoundedCorner and ContentInfo exist only from Android API level 31, so
 * these methods may be called only on such devices.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class ApiHelperR {
    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // Position 0 is RoundedCorner.POSITION_TOP_LEFT. The result is null when the display
        // reports no rounded corner there.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // Position 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return insets.getRoundedCorner(1);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int value) {
        builder.setFlags(value);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri value) {
        builder.setLinkUri(value);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle value) {
        builder.setExtras(value);
    }
}
