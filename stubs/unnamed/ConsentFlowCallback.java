// Stand-in for UMP's OnConsentFormDismissedListener failure path and the consent-info success callback (renamed ConsentFlowCallback).
package unnamed;

public interface ConsentFlowCallback {
    void onConsentFlowFailed(ConsentError error);

    default void onLoaded() {
    }
}
