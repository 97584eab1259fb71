// Stand-in for Firebase Auth's SafeParcelable creators chosen by kind (renamed TokenInfoCreator); kind 10 reads a TokenInfo.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class TokenInfoCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public TokenInfoCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        int end = ParcelWriter.readObjectEnd(source);
        String providerId = null;
        String token = null;
        boolean enabled = false;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = ParcelWriter.fieldSize(source, header);
            int start = source.dataPosition();
            switch (header & 0xffff) {
                case 1:
                    providerId = source.readString();
                    break;
                case 2:
                    token = source.readString();
                    break;
                case 3:
                    enabled = source.readInt() != 0;
                    break;
                default:
                    break;
            }
            source.setDataPosition(start + size);
        }
        // Returns without checking that reading stopped exactly at end, unlike
        // SafeParcelReader-based creators, which throw on a mismatch.
        return (T) (token == null ? new TokenInfo(enabled) : new TokenInfo(providerId, token, enabled));
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new TokenInfo[size];
    }
}
