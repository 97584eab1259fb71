// Stand-in for the Google Mobile Ads display helper that converts dp to pixels.
package unnamed;

import android.content.Context;
import android.util.TypedValue;

public final class DisplayUnits {
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
