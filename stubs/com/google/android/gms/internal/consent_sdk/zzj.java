// Stand-in for the UMP SDK's ConsentInformation (com.google.android.gms.internal.consent_sdk.zzj): consent is not required here.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import unnamed.ConsentInfoUpdateListener;
import unnamed.ConsentInfoUpdateSuccessListener;
import unnamed.ConsentParams;

public class zzj {
    // ConsentInformation.ConsentStatus: 0 unknown, 1 not required, 2 required, 3 obtained.
    public int consentStatus = 0;

    /** Updates the consent status; with no consent service the user's region never requires it. */
    public void requestConsentInfoUpdate(Activity activity, ConsentParams params,
                                         ConsentInfoUpdateSuccessListener onSuccess,
                                         ConsentInfoUpdateListener onFailure) {
        // Always "not required" and always success here; the UMP SDK asks its server, which may
        // require consent or fail.
        consentStatus = 1;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    public boolean canRequestAds() {
        return consentStatus == 1 || consentStatus == 3;
    }

    public boolean isReady() {
        return consentStatus != 0;
    }
}
