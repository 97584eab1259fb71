// Stand-in for the Mobile Ads SDK's internal initialization manager; it starts no ad service.
package unnamed;

import android.content.Context;
import android.util.Log;

public class MobileAdsManager {
    public static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public AdsService service;
    public final RequestConfig requestConfig = new RequestConfig();
    public AdLoader interstitialLoader;
    public AdLoader rewardedLoader;
    public AdLoader appOpenLoader;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    /** Connects the ads service; without Play services there is none, so service stays null. */
    public void ensureService(Context context) {
    }

    public void initializeOnCallingThread() {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
        Log.i("Ads", "Mobile Ads stand-in initialized: no ad network is available, ads load nothing.");
    }
}
