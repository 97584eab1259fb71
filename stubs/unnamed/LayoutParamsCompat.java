// Stand-in for a helper that sets a window's display cutout mode (renamed LayoutParamsCompat).
package unnamed;

import android.view.WindowManager;

public final class LayoutParamsCompat {
    private LayoutParamsCompat() {
    }

    public static void setCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
