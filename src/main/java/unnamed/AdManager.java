// The app's wrapper over the Mobile Ads SDK, missing from the first commit: ads follow the user's settings and purchases; no ad network is reachable here, so each load reports a failure.
package unnamed;

import android.content.Context;

public class AdManager {
    public static AdManager instance;

    /**
     * Created on first use; synchronized so that concurrent first calls get one instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /** Ads are shown unless removed by a purchase or a subscription, or switched off in the settings. */
    public static boolean isEnabled() {
        // With nothing stored, show is true and remove is false, so a fresh install shows ads
        // unless a purchase exists.
        boolean showAds = PreferenceStore.getInstance().get("KEY_SETTINGS_SHOW_ADS", Boolean.class, Boolean.TRUE);
        boolean removeAds = PreferenceStore.getInstance().get("KEY_REMOVE_ADS", Boolean.class, Boolean.FALSE);
        // All three must allow ads; any one of them turns them off.
        return showAds && !removeAds && !Billing.getInstance().hasPurchase();
    }

    /** Ads may be requested once the consent step allowed it. */
    public boolean canShowAds() {
        // Separate from isEnabled: this checks consent only, not settings or purchases.
        return ConsentManager.getInstance().canRequestAds();
    }

    public void loadNativeAd(String adUnitId, Context context, AdLoadCallback callback) {
        AdLog.logInfo("No native ad for " + adUnitId + ": no ad network is available.");
        // The failure is reported synchronously, on the caller's thread, before this returns.
        callback.onAdFailedToLoad("No ad network is available");
    }

    public void loadBanner(String adUnitId, Context context, AdLoadCallback callback) {
        AdLog.logInfo("No banner ad for " + adUnitId + ": no ad network is available.");
        callback.onAdFailedToLoad("No ad network is available");
    }
}
