package unnamed;

import android.content.Context;

import java.net.URLConnection;
import java.util.Locale;

/**
 * Opens files of the app's assets for the asset loader and guesses their MIME type from the
 * file name.
 */
public final class AssetFileOpener {
    public final Context context;

    public AssetFileOpener(Context context) {
        this.context = context;
    }

    /**
     * The type for the path's extension; unknown extensions are served as plain text.
     */
    public static String guessMimeType(String path) {
        // Lowercased with Locale.ROOT, so ".HTML" matches and the device locale cannot change the
        // letters.
        String name = path.toLowerCase(Locale.ROOT);
        // These types are fixed ahead of URLConnection's table, so they do not depend on what that
        // table lists.
        if (name.endsWith(".html") || name.endsWith(".htm")) {
            return "text/html";
        } else if (name.endsWith(".js") || name.endsWith(".mjs")) {
            return "text/javascript";
        } else if (name.endsWith(".css")) {
            return "text/css";
        } else if (name.endsWith(".json")) {
            return "application/json";
        } else if (name.endsWith(".svg") || name.endsWith(".svgz")) {
            return "image/svg+xml";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        }
        String type = URLConnection.guessContentTypeFromName(name);
        // An extension the table does not know, or a name without one, is served as text/plain.
        return type != null ? type : "text/plain";
    }
}
