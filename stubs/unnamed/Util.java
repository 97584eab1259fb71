// Stand-in for small static helpers of Material (MaterialResources.getColorStateList) and media3 (Log.w) that were renamed Util.
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.Log;

public final class Util {
    private Util() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        ColorStateList colors = array.getColorStateList(index);
        // Gives transparent when unset, not Material's null.
        return colors != null ? colors : ColorStateList.valueOf(array.getColor(index, 0));
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    /** Milliseconds to microseconds, keeping the unset time. */
    public static long msToUs(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}
