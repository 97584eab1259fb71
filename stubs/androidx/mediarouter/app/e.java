// Stand-in for the renamed MediaRouteDynamicControllerDialog volume row holder members (x, u, w, r).
package androidx.mediarouter.app;

import android.widget.SeekBar;

import unnamed.ItemHolder;
import unnamed.MediaRoute;
import unnamed.RouteControllerDialog;

public class e extends ItemHolder {
    public RouteControllerDialog x;
    public MediaRoute u;
    public SeekBar w;

    public void r(boolean muted) {
    }
}
