// Stand-in for UMP's OnConsentFormLoadSuccessListener (renamed ConsentFormLoadListener).
package unnamed;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentFormHandle form);
}
