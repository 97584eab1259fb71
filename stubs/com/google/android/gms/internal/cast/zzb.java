// Stand-in for the Cast framework's obfuscated binder stub base (com.google.android.gms.internal.cast.zzb); nothing remote calls it.
package com.google.android.gms.internal.cast;

import android.os.Binder;
import android.os.Parcel;

public class zzb extends Binder {
    public zzb(String descriptor) {
    }

    /** Handles call number code; nothing remote calls the stand-in. */
    public boolean zza(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
