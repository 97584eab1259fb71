/*
 * Scales dp by the display density and rounds; 10 dp at density 2.75 gives 27.5, so 28 px.
 */
package unnamed;

import android.content.Context;

/** Converts dp to pixels. */
public final class DensityUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
