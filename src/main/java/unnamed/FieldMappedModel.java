/*
 * Gives field-mapped response models equality and hashing built from their declared field
 * mappings. It also gives fixed answers for describeContents, value objects and primitive field
 * checks.
 */
package unnamed;

public abstract class FieldMappedModel extends JsonFieldResponse implements SafeParcel {
    @Override
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The other object must be an instance of this object's runtime class. Then each mapping
        // of this object must either be set in both with equal values, or be unset in both.
        if (!getClass().isInstance(obj)) {
            return false;
        }
        JsonFieldResponse other = (JsonFieldResponse) obj;
        for (FieldMapping mapping : getFieldMappings().values()) {
            if (isFieldSet(mapping)) {
                if (!other.isFieldSet(mapping) || !ObjectChecks.areEqual(getFieldValue(mapping), other.getFieldValue(mapping))) {
                    return false;
                }
            } else if (other.isFieldSet(mapping)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object getValueObject(String str) {
        return null;
    }

    public int hashCode() {
        int i = 0;
        for (FieldMapping mapping : getFieldMappings().values()) {
            if (isFieldSet(mapping)) {
                Object fieldValue = getFieldValue(mapping);
                // A field that is set must hold a non-null value. The hash multiplies the running
                // total by 31 and adds each set value's hash, in mapping iteration order.
                NullChecks.checkNotNull(fieldValue);
                i = (i * 31) + fieldValue.hashCode();
            }
        }
        return i;
    }

    @Override
    public boolean isPrimitiveFieldSet(String str) {
        return false;
    }
}
