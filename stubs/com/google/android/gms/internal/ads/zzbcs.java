// Stand-in for Mobile Ads' obfuscated binder proxy base (com.google.android.gms.internal.ads.zzbcs); ads load nothing, so calls go nowhere.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zzbcs implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public zzbcs(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A parcel for a call. */
    public final Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /** Sends call number code; the stand-in has no remote side, so the parcel is recycled. */
    public final void zzda(int code, Parcel parcel) {
        parcel.recycle();
    }
}
