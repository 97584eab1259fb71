// Stand-in for Play services location's obfuscated binder proxy base (com.google.android.gms.internal.location.zza).
package com.google.android.gms.internal.location;

import android.os.IBinder;
import android.os.IInterface;

public class zza implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
