// Stand-in for Volley's VolleyLog (renamed NetLog).
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class NetLog {
    public static boolean verbose = Log.isLoggable("Volley", Log.VERBOSE);

    private NetLog() {
    }

    public static void debug(String format, Object... args) {
        // Logs only the formatted message, while Volley's debug log also prefixes the thread id
        // and calling method.
        Log.d("Volley", String.format(Locale.US, format, args));
    }

    public static void error(String format, Object... args) {
        Log.e("Volley", String.format(Locale.US, format, args));
    }
}
