// Stand-in for the Cast framework's obfuscated receiver-options holder (com.google.android.gms.internal.cast.zzba).
package com.google.android.gms.internal.cast;

import android.content.Context;

import unnamed.CastOptions;

public class zzba {
    public final Context context;
    public final CastOptions options;
    public final zzbx helper;

    public zzba(Context context, CastOptions options, zzbx helper) {
        this.context = context;
        this.options = options;
        this.helper = helper;
    }
}
