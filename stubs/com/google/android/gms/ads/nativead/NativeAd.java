// Stand-in for com.google.android.gms.ads.nativead.NativeAd; no instance is ever loaded here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract void destroy();
}
