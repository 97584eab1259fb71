package unnamed;

import android.os.Build;

/**
 * Device description used in logs.
 */
public final class PlatformInfo {
    /**
     * Manufacturer and model joined by one space, computed once when the class loads.
     */
    public static final String deviceName = Build.MANUFACTURER + " " + Build.MODEL;
}
