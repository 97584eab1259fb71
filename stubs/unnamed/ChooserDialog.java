// Stand-in for a renamed library dialog.
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class ChooserDialog extends Dialog {
    public ChooserDialog(Context context) {
        super(context);
    }
}
