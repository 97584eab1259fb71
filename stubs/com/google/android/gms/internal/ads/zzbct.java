// Stand-in for Mobile Ads' obfuscated binder stub base (com.google.android.gms.internal.ads.zzbct).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzbct extends Binder implements IInterface {
    public zzbct(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** Whether the stub answers calls. */
    public boolean zzf() {
        return false;
    }

    /** Handles call number code. */
    public abstract boolean zzdd(int code, Parcel data, Parcel reply, int flags);
}
