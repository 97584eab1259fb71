// Stand-in for the Cast framework's obfuscated API metadata source (com.google.android.gms.internal.cast.zzff).
package com.google.android.gms.internal.cast;

import android.content.Context;

import unnamed.ApiMetadata;

public final class zzff {
    private zzff() {
    }

    /** The metadata sent with each call: none beyond the shared empty metadata. */
    public static ApiMetadata zza(Context context) {
        return ApiMetadata.EMPTY;
    }
}
