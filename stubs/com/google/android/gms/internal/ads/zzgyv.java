// Stand-in for the Mobile Ads SDK's obfuscated supplier interface (com.google.android.gms.internal.ads.zzgyv).
package com.google.android.gms.internal.ads;

public interface zzgyv {
    /** The supplied value. */
    Object zza();
}
