/*
 * Static slots for a cached Method and a readiness flag, plus an API 27+ check.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static Method cachedMethod;
    public static boolean isReady;
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
}
