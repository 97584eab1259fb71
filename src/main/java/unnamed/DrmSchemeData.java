/*
 * Describes one DRM scheme entry, copying a builder's untyped fields into typed final fields. The
 * uuid is required, while the other references may be null. Equality and hashing cover all six
 * fields and compare the data bytes by content, so two entries built from equal builders match.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Objects;
import java.util.UUID;

public final class DrmSchemeData {
    public final UUID uuid;
    public final Uri licenseUri;
    public final KeyRequestProps keyRequestProps;
    public final boolean multiSession;
    public final ValueList scheme;
    public final byte[] data;

    static {
        FieldKeys.create(0, 1, 2, 3, 4);
        Names.keyOf(5);
        Names.keyOf(6);
        Names.keyOf(7);
    }

    public DrmSchemeData(Builder builder) {
        UUID uuid = (UUID) builder.uuid;
        // Throws NullPointerException here when the builder has no uuid, so every instance has
        // one.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUri = (Uri) builder.licenseUri;
        this.keyRequestProps = (KeyRequestProps) builder.keyRequestProps;
        this.multiSession = builder.multiSession;

        this.scheme = (ValueList) builder.scheme;

        byte[] bytes = (byte[]) builder.data;
        // Copies the bytes so later writes to the builder's array do not change this entry.
        this.data = bytes != null ? Arrays.copyOf(bytes, bytes.length) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DrmSchemeData)) {
            return false;
        }

        DrmSchemeData that = (DrmSchemeData) obj;

        return this.uuid.equals(that.uuid)
                && Objects.equals(this.licenseUri, that.licenseUri)
                && Objects.equals(this.keyRequestProps, that.keyRequestProps)
                && this.multiSession == that.multiSession
                && Objects.equals(this.scheme, that.scheme)
                && Arrays.equals(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        int result = this.uuid.hashCode() * 31;

        Uri uri = this.licenseUri;
        int uriHash = (uri != null ? uri.hashCode() : 0);

        result = (result + uriHash) * 31;

        // 29791 is 31 cubed, so the keyRequestProps term is multiplied by 31 three times before
        // the multiSession bit (1 or 0) is added.
        result = (((result + Objects.hashCode(this.keyRequestProps)) * 29791) + (this.multiSession ? 1 : 0)) * 31;

        result = (result + Objects.hashCode(this.scheme)) * 31;

        return result + Arrays.hashCode(this.data);
    }
}
