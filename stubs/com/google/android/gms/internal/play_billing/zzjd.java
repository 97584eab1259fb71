// Stand-in for Play Billing's obfuscated failure reasons (com.google.android.gms.internal.play_billing.zzjd).
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    MISSING_RESULT_FROM_EXECUTE_ASYNC
}
