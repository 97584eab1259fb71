// Stand-in for the renamed CoordinatorLayout members (G last insets, H draw status-bar background).
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsState G;
    public boolean H;

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
