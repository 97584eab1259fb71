// Stand-in for AppCompat's SupportActionModeWrapper (renamed ActionModeWrapper).
package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public ActionModeWrapper(Context context, ActionModeBase mode) {
        super(context, mode);
    }
}
