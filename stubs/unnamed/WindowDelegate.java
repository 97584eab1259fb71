// Stand-in for AppCompat's AppCompatDelegateImpl (renamed WindowDelegate): the action mode parts.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class WindowDelegate {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public Runnable showPopupRunnable;
    public ViewAnimation fadeAnimation;
    public Object actionMode;

    public void updateBackHandling() {
    }
}
