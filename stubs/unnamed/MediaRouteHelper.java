// Stand-in for com.google.android.gms.cast.framework.CastButtonFactory: the Cast menu items and buttons it tracks.
package unnamed;

import android.view.MenuItem;

import java.util.ArrayList;

public class MediaRouteHelper {
    public static final CastLogger LOG = new CastLogger("CastButtonFactory");
    public static final Object menuItemsLock = new Object();
    public static final ArrayList menuItems = new ArrayList();
    public static final Object buttonsLock = new Object();
    public static final ArrayList buttons = new ArrayList();

    /** Nothing to refresh: without Play services no route is ever found. */
    public static void refreshMenuItem(MenuItem item) {
    }
}
