/*
 * Declares three abstract queries on an InputMethodManager, returning an active flag, a token
 * object and the focused view, for subclasses to supply.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class InputMethodAccessor {
    public abstract boolean isActive(InputMethodManager imm);

    public abstract Object getInputMethodToken(InputMethodManager imm);

    public abstract View getFocusedView(InputMethodManager imm);
}
