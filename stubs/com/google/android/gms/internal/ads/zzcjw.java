// Stand-in for Mobile Ads' obfuscated ad web view type (com.google.android.gms.internal.ads.zzcjw); ads load nothing.
package com.google.android.gms.internal.ads;

public interface zzcjw {
}
