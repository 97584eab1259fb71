/*
 * Parcelable value holding a name, session id and secret; writeToParcel writes them as string
 * fields under numeric ids inside one framed object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionToken extends ParcelableModel {
    public static final Parcelable.Creator<SessionToken> CREATOR = new ParcelCreator(4);
    public final String name;
    public final String sessionId;
    public final String secret;

    public SessionToken(String packageName, String sessionId, String secret) {
        this.name = packageName;
        this.sessionId = sessionId;
        this.secret = secret;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishObject takes the value returned here, so the two calls must stay paired around the
        // field writes.
        int header = ParcelWriter.beginObject(20293, parcel);
        // Readers match fields by the ids 1, 2 and 5, not by write order.
        ParcelWriter.putString(parcel, 1, this.sessionId, false);
        ParcelWriter.putString(parcel, 2, this.secret, false);
        ParcelWriter.putString(parcel, 5, this.name, false);
        ParcelWriter.finishObject(header, parcel);
    }
}
