// Stand-in for AndroidX transition's ViewUtilsBase transition alpha access (renamed ViewAlphaHelper).
package unnamed;

import android.view.View;

public class ViewAlphaHelper {
    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }
}
