// Stand-in for com.google.android.gms.cast.framework.CastButtonFactory as the detail screen names it: tracks the Cast buttons it set up.
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

import java.lang.ref.WeakReference;

public class CastButtonHelper extends MediaRouteHelper {
    public static final CastLogger logger = LOG;

    /** Nothing to refresh: without Play services no route is ever found. */
    public static void setUpMenuItem(MenuItem item) {
        refreshMenuItem(item);
    }

    /** Remembers the button and gives it the Cast route selector when one is known. */
    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
        CastManager castManager = CastManager.getInstanceIfAvailable(context);
        if (castManager != null) {
            MediaRouteSelector selector = castManager.getMergedSelector();
            if (selector != null) {
                button.setRouteSelector(selector);
            }
        }
        synchronized (buttonsLock) {
            buttons.add(new WeakReference<>(button));
        }
    }
}
