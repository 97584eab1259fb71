// Stand-in for AndroidX transition's ViewUtilsApi* (renamed ViewUtilsImpl): sets bounds and transition alpha.
package unnamed;

import android.view.View;

public class ViewUtilsImpl extends ViewAlphaHelper {
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeft(left);
        view.setTop(top);
        view.setRight(right);
        view.setBottom(bottom);
    }

    public void setTransitionAlpha(View view, int alpha) {
        view.setTransitionAlpha(alpha);
    }
}
