package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

/**
 * This class provides a number of utility methods for setting values on Views.
 */
public abstract class TransitionUtils {

    public static ViewUtilsImpl impl;

    public static final ViewProperty TRANSLATION_ALPHA_PROPERTY;

    static {
        // The implementation is chosen once at class load from the running SDK level; API 29 and
        // above use the newer implementation.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewUtilsApi29(); // 29
        } else {
            impl = new ViewUtilsImpl();
        }

        // Only the translationAlpha property is kept; the clipBounds property is built for its
        // constructor's effects and not stored.
        TRANSLATION_ALPHA_PROPERTY = new ViewProperty(Float.class, "translationAlpha", 6);
        new ViewProperty(Rect.class, "clipBounds", 7);
    }

    /**
     * Assigns left/top/right/bottom values for the view.
     */
    public static void setBounds(View view, int left, int top, int right, int bottom) {
        // Delegates to the implementation chosen at class load.
        impl.setBounds(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, int alpha) {
        impl.setTransitionAlpha(view, alpha);
    }
}
