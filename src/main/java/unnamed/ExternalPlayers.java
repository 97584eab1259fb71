package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

/**
 * Streams that only an external player app can open: AceStream, SopCast, RTMP, RTSP and MMS
 * links. They are offered to the installed apps as video.
 */
public final class ExternalPlayers {
    public static final String[] SCHEMES = {"acestream", "sop", "rtmp", "rtsp", "mms"};

    public static boolean canOpen(String url) {
        // A URL with no scheme, such as a bare path, is never offered to an external player.
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null) {
            return false;
        }
        // Locale.US keeps "RTSP" matching "rtsp" whatever the device language.
        scheme = scheme.toLowerCase(Locale.US);
        for (String known : SCHEMES) {
            if (known.equals(scheme)) {
                return true;
            }
        }
        return false;
    }

    public static void open(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser asks each time; NEW_TASK lets a non-activity context start it.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
