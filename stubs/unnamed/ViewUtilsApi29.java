// Stand-in for AndroidX transition's ViewUtilsApi29 (renamed): uses setLeftTopRightBottom.
package unnamed;

import android.view.View;

public class ViewUtilsApi29 extends ViewUtilsImpl {
    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
