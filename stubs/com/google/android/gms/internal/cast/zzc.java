// Stand-in for the Cast framework's obfuscated parcel writer (com.google.android.gms.internal.cast.zzc).
package com.google.android.gms.internal.cast;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzc {
    private zzc() {
    }

    /** Writes a nullable parcelable: 1 and its fields, or 0 when it is none. */
    public static void zze(Parcel parcel, Object value) {
        if (value instanceof Parcelable) {
            parcel.writeInt(1);
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeInt(0);
        }
    }

    /** Reads a nullable parcelable written by zze. */
    public static Object zzb(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    /** Reads a boolean written as an int. */
    public static boolean zza(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Checks that the whole parcel was read. */
    public static void zzf(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + parcel.dataAvail());
        }
    }

    /** Writes a parcelable the same way. */
    public static void zzc(Parcel parcel, Object value) {
        zze(parcel, value);
    }
}
