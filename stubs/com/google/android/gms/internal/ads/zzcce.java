// Stand-in for Mobile Ads' obfuscated click source (com.google.android.gms.internal.ads.zzcce): only the members the code names.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface zzcce {
    Settings zza();

    void zze(String url, Map headers, int kind);

    /** The source's settings: zzf marks navigation as reported. */
    class Settings {
        public boolean zzf;
    }
}
