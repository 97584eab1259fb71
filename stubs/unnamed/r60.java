// Stands in for "r60", the R8 name of the Cast framework's CastButtonFactory: with no Cast device the button gets an empty route selector.
package unnamed;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.mediarouter.media.MediaRouteSelector;

public final class r60 {
    /** CastButtonFactory.setUpMediaRouteButton */
    public static void a(Context context, MediaRouteButton button) {
        if (button != null) {
            // The real factory uses CastContext's selector.
            button.setRouteSelector(MediaRouteSelector.EMPTY);
        }
    }
}
