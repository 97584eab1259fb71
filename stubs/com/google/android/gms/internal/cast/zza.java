// Stand-in for the Cast framework's obfuscated binder proxy base (com.google.android.gms.internal.cast.zza); transacts with nothing.
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.RemoteException;

public class zza {
    /** Obtains a parcel for a call. */
    public Parcel zza() {
        return Parcel.obtain();
    }

    /** Sends call number code; the stand-in has no remote side, so the parcel is just recycled. */
    public void zzc(int code, Parcel parcel) throws RemoteException {
        parcel.recycle();
    }
}
