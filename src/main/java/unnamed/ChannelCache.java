package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Disk copies of the last downloaded channel lists and guides, one file per code (see
 * AuthUtils), with the time of each update kept in the preferences.
 */
public final class ChannelCache {

    public static File fileFor(Context context, int code) {
        // Example: code 3 is stored as cache_3.json in the app's private files directory.
        return new File(context.getFilesDir(), "cache_" + code + ".json");
    }

    public static boolean isAvailable(Context context, int code) {
        File file = fileFor(context, code);
        // An empty file counts as missing, so a zero-length write is treated as no cache.
        return file.isFile() && file.length() > 0;
    }

    /**
     * Returns the stored JSON text, or null when there is none or it cannot be read.
     */
    public static String read(Context context, int code) {
        if (!isAvailable(context, code)) {
            return null;
        }
        try {
            // The file can still vanish between the check and the read; that IOException yields
            // null.
            return new String(Files.readAllBytes(fileFor(context, code).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stores the JSON text and records the update time (epoch milliseconds).
     */
    public static void write(Context context, int code, String json) {
        try {
            Files.write(fileFor(context, code).toPath(), json.getBytes(StandardCharsets.UTF_8));
            // The time is saved only when the file write succeeded.
            PreferenceStore.getInstance().put(System.currentTimeMillis(), AuthUtils.lastUpdatePrefKey(code));
        } catch (IOException e) {
            // A failed write is only logged; the caller goes on to parse.
            android.util.Log.e("uy4", "[CACHE] cannot write entry " + code, e);
        }
    }
}
