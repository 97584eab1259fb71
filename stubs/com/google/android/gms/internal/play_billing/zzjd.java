// Stand-in for Play Billing's obfuscated failure reasons (com.google.android.gms.internal.play_billing.zzjd).
package com.google.android.gms.internal.play_billing;

public enum zzjd {
    MISSING_RESULT_FROM_EXECUTE_ASYNC,
    BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT,
    BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION,
    LICENSE_TESTER_BILLING_OVERRIDE
}
