// Stand-in for Mobile Ads' obfuscated ad web view (com.google.android.gms.internal.ads.zzcla); ads load nothing.
package com.google.android.gms.internal.ads;

public class zzcla implements zzcjw {
    public zzcla(zzckh context, zzbgd size, boolean flag, zzejf tracker) {
    }
}
