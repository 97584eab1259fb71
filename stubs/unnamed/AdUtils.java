// Stand-in for Mobile Ads' renamed utilities: only the members the code names.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AdUtils {
    private AdUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
