// Stand-in for the UMP SDK's obfuscated component holder (com.google.android.gms.internal.consent_sdk.zza).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    public static zza instance;
    public final zzj consentInformation = new zzj();

    public static synchronized zza zza(Context context) {
        if (instance == null) {
            instance = new zza();
        }
        return instance;
    }

    /** The app's ConsentInformation. */
    public zzj zzb() {
        return consentInformation;
    }
}
