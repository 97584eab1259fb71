// Stand-in for AndroidX ViewCompat.requestApplyInsets (renamed InsetsSupport).
package unnamed;

import android.view.View;

public final class InsetsSupport {
    private InsetsSupport() {
    }

    public static void requestApplyInsets(View view) {
        // No fallback below API 20, unlike ViewCompat.
        view.requestApplyInsets();
    }
}
