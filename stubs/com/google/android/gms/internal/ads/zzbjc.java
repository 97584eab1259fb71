// Stand-in for the Mobile Ads SDK's obfuscated client flags (com.google.android.gms.internal.ads.zzbjc); all off.
package com.google.android.gms.internal.ads;

public class zzbjc {
    public static final Flag zza = new Flag(Boolean.FALSE);
    public static final Flag zzb = new Flag(Boolean.FALSE);

    public static class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
