// Stand-in for the Google Mobile Ads logger.
package unnamed;

import android.util.Log;

public final class AdsLogger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
