package unnamed;

import android.view.View;

/** Focus of a button (kind 4): the focused button grows a little. */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View view;
    public final int kind;

    public FocusScaleListener(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The stored view is scaled rather than v, so the listener can sit on one view and enlarge
        // another.
        float scale = hasFocus ? 1.1f : 1.0f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(150L).start();
    }
}
