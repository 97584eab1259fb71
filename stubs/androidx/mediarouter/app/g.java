// Stand-in for the renamed MediaRouteDynamicControllerDialog route row holder members (H, s, t).
package androidx.mediarouter.app;

import unnamed.MediaRoute;
import unnamed.RouteListAdapter;

public class g extends e {
    public RouteListAdapter H;

    public boolean s(MediaRoute route) {
        return false;
    }

    public void t(boolean selected, boolean animate) {
    }
}
