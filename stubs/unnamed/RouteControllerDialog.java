// Stand-in for mediarouter's dynamic controller dialog state (renamed).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class RouteControllerDialog {
    public MediaRoute draggingRoute;
    public Handler handler = new Handler(Looper.getMainLooper());
    public Map unmutedVolumes = new HashMap();
    public Map volumeHolders = new HashMap();
    public Router router = new Router();
    public MediaRoute selectedRoute = new MediaRoute();
    public boolean groupVolumeEnabled;
    public RouteList routeList = new RouteList();

    /** The dialog's list of rows. */
    public static class RouteList {
        /**
         * Always null here; RecyclerView gives the laid-out row's holder.
         */
        public ItemHolder findHolderAt(int position) {
            return null;
        }
    }
}
