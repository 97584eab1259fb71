// Stand-in for mediarouter's chooser route row (renamed).
package unnamed;

import android.view.View;

public class RouteItemHolder {
    public RouteListAdapter adapter;
    public MediaRoute route;
    public View iconView;
    public View progressBar;
}
