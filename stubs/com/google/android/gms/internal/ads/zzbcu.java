// Stand-in for Mobile Ads' obfuscated parcel helpers (com.google.android.gms.internal.ads.zzbcu).
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbcu {
    private zzbcu() {
    }

    /** Reads a nullable parcelable written after a 0/1 mark. */
    public static Object zzb(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Writes a nullable parcelable: 1 and its fields, or 0. */
    public static void zzc(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Checks that the whole parcel was read. */
    public static void zzh(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }
}
