// Stand-in for UMP's OnConsentFormLoadFailureListener (renamed FormLoadFailureListener).
package unnamed;

public interface FormLoadFailureListener {
    void onConsentFormLoadFailure(ConsentError error);
}
