// Stand-in for MediaRouter's controller-dialog layout listener.
package unnamed;

import android.view.ViewTreeObserver;

public class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object target;
    public final int kind;

    public GlobalLayoutCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
    }
}
