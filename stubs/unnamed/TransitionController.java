// Stand-in for Material's transition controller that sets a fraction between two views (renamed TransitionController).
package unnamed;

import android.view.View;

public class TransitionController {
    public void applyProgress(View fromView, View toView, float fraction) {
        if (fromView != null) {
            fromView.setAlpha(1.0F - fraction);
        }
        if (toView != null) {
            toView.setAlpha(fraction);
        }
    }
}
