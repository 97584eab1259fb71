// Stand-in for the AndroidX DialogFragment fields that DispatchRunnable3 case 8 reaches.
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

public class BaseDialogFragment {
    public DialogInterface.OnDismissListener dismissListener;
    public Dialog dialog;
}
