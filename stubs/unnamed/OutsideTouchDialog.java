// Stand-in for Material's BottomSheetDialog touch-outside state (renamed).
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class OutsideTouchDialog extends Dialog {
    /**
     * This field does not follow setCancelable here, unlike Material's dialog, which updates its
     * own flag.
     */
    public boolean cancelable = true;
    public boolean cancelOnTouchOutside;
    public boolean cancelOnTouchOutsideSet;

    public OutsideTouchDialog(Context context) {
        super(context);
    }
}
