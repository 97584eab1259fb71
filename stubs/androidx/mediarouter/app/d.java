// Stand-in for the renamed MediaRouteControllerDialog members (j, r, Y, g0, w0, x0) that DispatchRunnable3 reaches.
package androidx.mediarouter.app;

import android.view.View;

public class d {
    public View Y;
    public Object g0;
    public boolean w0;
    public boolean x0;

    public void j(boolean animate) {
    }

    public void r(boolean animate) {
    }
}
