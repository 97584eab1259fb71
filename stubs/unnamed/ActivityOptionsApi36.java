// Stand-in for androidx.browser's API 36 ActivityOptions helper (renamed ActivityOptionsApi36).
package unnamed;

import android.app.ActivityOptions;

public final class ActivityOptionsApi36 {
    private ActivityOptionsApi36() {
    }

    public static void setBackgroundInteraction(ActivityOptions options, boolean enabled) {
    }
}
