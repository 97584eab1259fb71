// Stand-in for the Material NavigationRailView fields that ObjectHolder's insets listener reads.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class NavigationRailView extends FrameLayout {
    public Boolean paddingTopSystemWindowInsets;
    public Boolean paddingBottomSystemWindowInsets;
    public Boolean paddingStartSystemWindowInsets;

    public NavigationRailView(Context context) {
        super(context);
    }
}
