package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

/** Grid sizes of the channel lists. */
public final class ScreenUtils {
    // Width of one channel card, in dp.
    public static final int CARD_WIDTH_DP = 160;

    /** As many card columns as fit across the screen, at least two. */
    public static int calculateColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example 1080 px at density 2.75 is about 392 dp, and 392 / 160 gives 2 columns;
        // narrower screens still get 2.
        float widthDp = metrics.widthPixels / metrics.density;
        return Math.max(2, (int) (widthDp / CARD_WIDTH_DP));
    }
}
