/*
 * Carries a session status, two flags, a request code and two int arrays. writeToParcel writes
 * them as one header-framed object with numbered fields 1 to 6, and CREATOR is the creator the
 * platform uses to read instances back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionData extends AbstractParcelable {

    public static final Parcelable.Creator<ParcelableSessionData> CREATOR = new SessionDataCreator(4);

    public final SessionStatus status;

    public final boolean forceAuth;

    public final boolean offline;

    public final int[] permissions;

    public final int requestCode;

    public final int[] grantedPermissions;

    public ParcelableSessionData(SessionStatus status, boolean forceAuth, boolean offline,
                                 int[] permissions, int requestCode, int[] grantedPermissions) {
        this.status = status;
        this.forceAuth = forceAuth;
        this.offline = offline;
        this.permissions = permissions;
        this.requestCode = requestCode;
        this.grantedPermissions = grantedPermissions;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // object, so every field write must sit between the two calls.
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeParcelable(dest, 1, this.status, flags, false);
        // Each boolean is written as a field header declaring 4 bytes, followed by an int of 1 or
        // 0.
        SafeParcelWriter.writeFieldHeader(dest, 2, 4);
        dest.writeInt(this.forceAuth ? 1 : 0);
        SafeParcelWriter.writeFieldHeader(dest, 3, 4);
        dest.writeInt(this.offline ? 1 : 0);
        // The field numbers 1 to 6 identify each value in the parcel, so renumbering them changes
        // what a reader finds under each number.
        SafeParcelWriter.writeIntArray(dest, 4, this.permissions, false);
        SafeParcelWriter.writeFieldHeader(dest, 5, 4);
        dest.writeInt(this.requestCode);
        SafeParcelWriter.writeIntArray(dest, 6, this.grantedPermissions, false);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }

}
