// Stands in for the Cast framework's CastContext (also named NetworkMonitor by callers): there is no Cast device, so no session ever starts.
package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.internal.cast.zzba;
import com.google.android.gms.internal.cast.zzbx;

import java.util.HashMap;

public class CastManager {
    /** CastState.NO_DEVICES_AVAILABLE */
    public static final int NO_DEVICES_AVAILABLE = 1;

    public static CastManager instance;

    public final Context context;

    // Members the detail screen reads while it sets the receiver application id.
    public static final CastLogger LOG = new CastLogger("CastContext");
    public static CastFeatureTracker eventLogger;
    public final ApplicationConfig options = new ApplicationConfig();
    public final zzbx castService = new zzbx();
    public final Object remoteProxy = new ReceiverService();
    public final Object analytics = new Object();
    public zzba sessionTracker;

    public CastManager(Context context) {
        this.context = context;
    }

    public static synchronized CastManager getSharedInstance(Context context) {
        if (instance == null) {
            // Unlike the Cast framework, this reads no OptionsProvider from the manifest, so
            // options start as a new ApplicationConfig.
            instance = new CastManager(context.getApplicationContext());
        }
        return instance;
    }

    /** Returns the instance made by getSharedInstance, or null before that. */
    public static CastManager getInstanceIfAvailable(Context context) {
        return instance;
    }

    public HashMap getExtraOptions() {
        return new HashMap();
    }

    public int getFeatureStatus(int feature) {
        return 0;
    }

    /** The route selector for Cast buttons; null when no receiver id is set. */
    public MediaRouteSelector getMergedSelector() {
        if (options.receiverAppId == null || options.receiverAppId.isEmpty()) {
            return null;
        }
        return new MediaRouteSelector.Builder().addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + options.receiverAppId).build();
    }

    /** The cast state; no device is ever found. */
    public int getCastState() {
        return NO_DEVICES_AVAILABLE;
    }
}
