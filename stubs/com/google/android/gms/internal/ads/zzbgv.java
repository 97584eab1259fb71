// Stand-in for the Mobile Ads SDK's obfuscated feature flag (com.google.android.gms.internal.ads.zzbgv).
package com.google.android.gms.internal.ads;

public class zzbgv {
    public final Object defaultValue;

    public zzbgv(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
