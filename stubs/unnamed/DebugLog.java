// Stand-in for the Mobile Ads SDK's debug logger (renamed DebugLog): only the members the code names.
package unnamed;

import android.util.Log;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        Log.d("Ads", message);
    }
}
