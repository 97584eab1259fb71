package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * Result of the privacy-options consent update started from the settings screen: success runs
 * the consent step, failure is recorded.
 */
public final class ConsentListener implements ConsentInfoUpdateSuccessListener, ConsentInfoUpdateListener {
    public final ConsentManager manager;
    public final FragmentActivity activity;

    public ConsentListener(ConsentManager manager, FragmentActivity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        // start marks the update completed and settles the step unless consent is still required.
        ConsentManager.start(activity);
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError error) {
        // A failure only records state; consentHandled is left unchanged.
        manager.failed = true;
        manager.requestCompleted = true;
    }
}
