// Stand-in for AppCompat's overflow MenuPopupHelper.
package unnamed;

import android.view.View;

public class OverflowPopup {
    public View anchorView;

    public boolean isShowing() {
        // Always false, while AppCompat reports whether its popup is showing.
        return false;
    }

    public void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
    }
}
