/*
 * Holds a provider id, a token and an enabled flag, and writes them to a Parcel as three numbered
 * fields inside an object header. The three-argument constructor requires a non-null provider id
 * and a non-null, non-empty token. The one-argument constructor leaves both strings null and sets
 * only the flag.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenInfo implements ParcelableToken {

    public static final Parcelable.Creator<TokenInfo> CREATOR = new TokenInfoCreator(10);

    public final String providerId;

    public final String token;

    public final boolean enabled;

    public TokenInfo(String providerId, String token, boolean enabled) {
        Equality.checkNotNull(providerId);
        Equality.checkNotNull(token);
        this.providerId = providerId;
        this.token = token;
        // The emptiness check runs after the fields are assigned, but if it throws, construction
        // still aborts and no instance is returned.
        Validation.checkNotEmpty(token);
        this.enabled = enabled;
    }

    public TokenInfo(boolean enabled) {
        this.enabled = enabled;
        this.token = null;
        this.providerId = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeString(dest, 1, this.providerId, false);
        SafeParcelWriter.writeString(dest, 2, this.token, false);
        SafeParcelWriter.writeFieldHeader(dest, 3, 4);
        // The flag is stored as an int of 1 or 0, after a field header declaring 4 bytes.
        dest.writeInt(this.enabled ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(start, dest);
    }
}
