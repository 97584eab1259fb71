// Stand-in for Mobile Ads' obfuscated click config (com.google.android.gms.internal.ads.zzbzb): a flag and URL templates.
package com.google.android.gms.internal.ads;

import java.util.List;

public class zzbzb {
    public final boolean zza;
    public final List zzb;

    public zzbzb(boolean zza, List zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}
