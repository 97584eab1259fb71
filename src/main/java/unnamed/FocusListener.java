package unnamed;

import android.view.View;

/**
 * Focus highlight for D-pad navigation: the focused view is drawn slightly larger. Kind 1 is the
 * link icon of the detail screen; kind 0 any view given to {@link AppHelpers#applyFocusHighlight}.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    /**
     * Not read by the highlight: the focused view is scaled whatever the target is.
     */
    public final Object target;
    public final int kind;

    public FocusListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Every kind, including unknown ones, gets the same 1.2x highlight over 150 ms.
        switch (kind) {
            case 0:
            case 1:
            default: {
                // Losing focus goes back to 1.0, so the view never stays enlarged.
                float scale = hasFocus ? 1.2f : 1.0f;
                v.animate().scaleX(scale).scaleY(scale).setDuration(150).start();
            }
        }
    }
}
