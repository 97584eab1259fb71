// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper (renamed ActionModeCallbackWrapper).
package unnamed;

import android.content.Context;
import android.view.ActionMode;

public class ActionModeCallbackWrapper {
    public final Object callback;
    public final Object context;
    public final Object menus = new SimpleMap();

    public ActionModeCallbackWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public ActionModeWrapper wrap(ActionModeBase mode) {
        return new ActionModeWrapper((Context) context, mode);
    }
}
