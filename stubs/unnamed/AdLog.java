// Stand-in for the Mobile Ads SDK's logger (com.google.android.gms.ads.internal.util.client.zzm), writing to logcat.
package unnamed;

import android.util.Log;

public class AdLog {
    public static final String TAG = "Ads";

    public static void logInfo(String message) {
        Log.i(TAG, message);
    }

    public static void logWarning(String message, Throwable e) {
        Log.w(TAG, message, e);
    }

    public static void logError(String message, Throwable e) {
        Log.e(TAG, message, e);
    }
}
