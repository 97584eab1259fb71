package unnamed;

import android.util.Log;

/**
 * Logging helpers, and the resolver of the texts the code keeps hidden. The resolver hands its
 * argument back as it is: the hidden texts are not decoded here.
 */
public final class Log2 {
    private Log2() {
    }

    public static String resolve(String text) {
        // Returns its argument unchanged.
        return text;
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
