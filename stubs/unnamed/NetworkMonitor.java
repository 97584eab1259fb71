// Stand-in for the Cast framework's CastContext (com.google.android.gms.cast.framework.CastContext); finds no device.
package unnamed;

import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

import com.google.android.gms.internal.cast.zzba;
import com.google.android.gms.internal.cast.zzbx;

import java.util.HashMap;

public class NetworkMonitor {
    public static final CastLogger LOG = new CastLogger("CastContext");
    public static CastFeatureTracker featureTracker;
    public static NetworkMonitor instance;

    public final Context context;
    public final CastOptions castOptions = new CastOptions();
    public final zzbx castHelper = new zzbx();
    public final Object castState = new Object();
    public final Object castContext = new CastSessionProxy();
    public zzba receiverHelper;

    public NetworkMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NetworkMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new NetworkMonitor(context);
        }
        return instance;
    }

    /** Returns the instance made by getInstance, or null before that. */
    public static NetworkMonitor getSharedInstance(Context context) {
        // The Cast framework builds the context here when none exists; this stub does not.
        return instance;
    }

    /** 1 is NO_DEVICES_AVAILABLE: the stand-in never finds a device. */
    public int getState() {
        return 1;
    }

    public HashMap getSessionProviders() {
        return new HashMap();
    }

    public int getFeatureState(int feature) {
        return 0;
    }

    /** The route selector for Cast buttons; null when no receiver id is set. */
    public MediaRouteSelector getMergedSelector() {
        if (castOptions.receiverApplicationId == null || castOptions.receiverApplicationId.isEmpty()) {
            return null;
        }
        return new MediaRouteSelector.Builder().addControlCategory("com.google.android.gms.cast.CATEGORY_CAST/" + castOptions.receiverApplicationId).build();
    }
}
