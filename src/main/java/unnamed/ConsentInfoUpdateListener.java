/*
 * Callback that receives the error when a consent info update fails.
 */
package unnamed;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateFailure(final ConsentError error);
}
