package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.consent_sdk.zzj;

/**
 * The privacy options (consent) state of the settings screen: the consent information, whether
 * its update has completed or failed, and whether the consent step is settled.
 */
public final class ConsentManager {
    public static ConsentManager instance;
    public zzj consentInformation;
    public boolean requestCompleted;
    public boolean failed;
    public boolean consentHandled;

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized ConsentManager getInstance() {
        if (instance == null) {
            instance = new ConsentManager();
        }
        return instance;
    }

    /**
     * Runs the consent step after an update: a form is shown only while consent is required
     * (status 2), otherwise the step is settled at once.
     */
    public static void start(FragmentActivity activity) {
        ConsentManager manager = getInstance();
        manager.requestCompleted = true;
        // For example, null information or status 1 settles the step, while status 2 leaves
        // consentHandled false so the form can still be shown.
        manager.consentHandled = manager.consentInformation == null || manager.consentInformation.getConsentStatus() != 2;
    }

    public android.content.Context lifecycleContext;

    /** True until a consent info update has completed in this process (MainActivity runs it then). */
    public final boolean isConsentRequired() {
        // Returns true both when no information exists and when it exists but no update has
        // completed.
        return consentInformation == null || !requestCompleted;
    }

    /** Ads may be requested once consent is not required or was given. */
    public final boolean canRequestAds() {
        // False while no consent information exists.
        return consentInformation != null && consentInformation.canRequestAds();
    }

    /** Hands the application context to the app-open ad lifecycle once the SDKs are up. */
    public final void setAppLifecycleTracker(android.content.Context context) {
        this.lifecycleContext = context;
    }
}
