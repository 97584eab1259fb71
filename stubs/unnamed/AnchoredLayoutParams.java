// Stand-in for CoordinatorLayout.LayoutParams (its behavior field).
package unnamed;

import android.view.ViewGroup;

public class AnchoredLayoutParams extends ViewGroup.LayoutParams {
    public Object behavior;

    public AnchoredLayoutParams(int width, int height) {
        super(width, height);
    }
}
