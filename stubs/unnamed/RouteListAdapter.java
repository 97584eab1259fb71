// Stand-in for mediarouter's dialog route adapter (renamed).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class RouteListAdapter {
    public RouteControllerDialog dialog;

    public void setItemHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }
}
