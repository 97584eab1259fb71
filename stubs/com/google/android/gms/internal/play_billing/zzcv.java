// Stand-in for Play Billing's obfuscated future callback (com.google.android.gms.internal.play_billing.zzcv).
package com.google.android.gms.internal.play_billing;

public interface zzcv {
    /** The call failed. */
    void zza(Throwable throwable);

    /** The call succeeded with result. */
    void zzb(Object result);
}
