// Stand-in for Play Billing's internal precondition checks (com.google.android.gms.internal.play_billing.zzbj).
package com.google.android.gms.internal.play_billing;

public final class zzbj {
    private zzbj() {
    }

    /** checkNotNull: throws with the message when the value is null. */
    public static Object zzc(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
