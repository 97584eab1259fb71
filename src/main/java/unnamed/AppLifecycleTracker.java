// The app-open ad lifecycle (over Mobile Ads' AppOpenAd), missing from the first commit: it follows the started activity; no ad network is reachable here, so it loads no ad and reports it.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static AppLifecycleTracker instance;
    /** The activity an app-open ad would be shown over. */
    public Activity currentActivity;

    /** Registers the tracker once for the application's activities. */
    public static synchronized void init(Application application) {
        // Registers only on the first call; later calls, even with another application, are
        // ignored.
        if (instance == null) {
            instance = new AppLifecycleTracker();
            application.registerActivityLifecycleCallbacks(instance);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Tracked before the ad check, so it is current even when ads are off.
        currentActivity = activity;
        if (AdManager.isEnabled()) {
            AdLog.logInfo("No app open ad loaded: no ad network is available.");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one, so an older activity's
        // destroy after a newer start keeps the newer one.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
