package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The name the detail screen uses for {@link ActivityUtils}' window setup, plus the D-pad focus
 * highlight of its buttons.
 */
public final class AppHelpers {
    public static void applyFocusHighlight(View view) {
        if (view != null) {
            // A null view is ignored; otherwise the view's focus listener is replaced.
            view.setOnFocusChangeListener(new FocusListener(view, 0));
        }
    }

    public static void configureWindow(Activity activity, boolean first, boolean second, boolean third) {
        // Arguments pass through in order: fullscreen, showBars, keepScreenOn.
        ActivityUtils.updateState(activity, first, second, third);
    }
}
