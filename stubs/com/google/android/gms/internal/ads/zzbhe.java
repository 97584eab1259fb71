// Stand-in for the Mobile Ads SDK's obfuscated flag registry (com.google.android.gms.internal.ads.zzbhe); every flag keeps its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbhe {
    // Initialize on a background thread: off.
    public static final zzbgv zzmE = new zzbgv(Boolean.FALSE);
    // Importance of the ads notification channel: the platform default.
    public static final zzbgv zzjO = new zzbgv(Integer.valueOf(android.app.NotificationManager.IMPORTANCE_DEFAULT));

    /** Loads the flags for a context; the stand-in has only defaults. */
    public static void zza(Context context) {
    }

    public Object zzd(zzbgv flag) {
        return flag.defaultValue;
    }
}
