// Stand-in for a view that shows a popup window and dismisses it later (renamed PopupWindowHost).
package unnamed;

import android.os.Handler;
import android.widget.PopupWindow;

public class PopupWindowHost {
    public PopupTask popupTask;
    public Handler handler;
    public PopupWindow popup;
}
