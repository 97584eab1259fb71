/*
 * Forwards a pointer-capture change directly to the given window callback.
 */
package unnamed;

import android.view.Window;

public abstract class PointerCaptureCompat {

    public static void setPointerCapture(Window.Callback cb, boolean enabled) {
        cb.onPointerCaptureChanged(enabled);
    }
}
