// Stand-in for AppCompat's SupportActionModeWrapper.CallbackWrapper (renamed ActionModeCallbackWrapper).
package unnamed;

import android.content.Context;
import android.view.ActionMode;

public class ActionModeCallbackWrapper {
    public Object callback;
    public Object context;
    public final Object menus = new SimpleMap();

    /**
     * This stub always builds a new wrapper, while AppCompat reuses the one it already made for
     * the same mode.
     */
    public ActionModeWrapper wrap(ActionModeBase mode) {
        return new ActionModeWrapper((Context) context, mode);
    }
}
