// Stand-in for Play Billing's obfuscated logger (com.google.android.gms.internal.play_billing.zzc).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zzc {
    private zzc() {
    }

    /** Logs a warning with its cause. */
    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
