/*
 * Holds compliance options and a compliance flag as a parcelable value, with a shared EMPTY
 * instance and a skipWrite switch that changes how it is serialized. writeToParcel either emits a
 * header-framed object with two fields or, when skipWrite is set, takes back four bytes already in
 * the parcel instead of writing anything.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ApiMetadata extends SafeParcelableBase {
    public final ComplianceOptions complianceOptions;
    public final boolean complianceEnabled;
    /**
     * When true, writeToParcel writes nothing and shrinks the parcel by four bytes; equals and
     * hashCode also take this flag into account.
     */
    public boolean skipWrite;
    public static final Parcelable.Creator<ApiMetadata> CREATOR = ParcelCreators.API_METADATA;
    public static final ApiMetadata EMPTY;

    static {
        // EMPTY has no options, compliance off and skipWrite false, so it is written out in full.
        ApiMetadata empty = new ApiMetadata(null, false);
        empty.skipWrite = false;
        EMPTY = empty;
    }

    public ApiMetadata(ComplianceOptions complianceOptions, boolean complianceEnabled) {
        this.complianceOptions = complianceOptions;
        this.complianceEnabled = complianceEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ApiMetadata)) {
            return false;
        }
        ApiMetadata other = (ApiMetadata) obj;
        return LabelUtils.equal(complianceOptions, other.complianceOptions) && skipWrite == other.skipWrite && complianceEnabled == other.complianceEnabled;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{complianceOptions, skipWrite, complianceEnabled});
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(complianceOptions);
        // Capacity 31 is the 30 characters of the prefix plus the closing parenthesis, with the
        // options text added on top; only complianceOptions appears in the output.
        return StringConcat.concat(new StringBuilder(valueOf.length() + 31), "ApiMetadata(complianceOptions=", valueOf, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        if (skipWrite) {
            // Moves both the write position and the data size back by four bytes, dropping the
            // last int already in the parcel.
            dest.setDataPosition(dest.dataPosition() - 4);
            dest.setDataSize(dest.dataSize() - 4);
        } else {
            dest.writeInt(-204102970);
            // Field 1 is the options parcelable and field 2 the flag as a four-byte int (1 or 0);
            // finishObjectHeader closes the frame opened here.
            int headerPosition = ParcelWriter.beginObjectHeader(20293, dest);
            ParcelWriter.writeParcelable(dest, 1, complianceOptions, flags, false);
            ParcelWriter.writeHeader(dest, 2, 4);
            dest.writeInt(complianceEnabled ? 1 : 0);
            ParcelWriter.finishObjectHeader(headerPosition, dest);
        }
    }
}
