/*
 * Immutable pair of a type parameter and type attributes, compared and hashed by both fields, so
 * two instances built from equal parts behave as the same map key.
 */
package unnamed;

public final class DataToEraseUpperBound {

    public final TypeAttributes typeAttr;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof DataToEraseUpperBound)) {
            return false;
        } else {
            DataToEraseUpperBound other = (DataToEraseUpperBound) object;
            if (!Equality.areEqual(other.typeParameter, this.typeParameter)) {
                return false;
            } else {
                return Equality.areEqual(other.typeAttr, this.typeAttr);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Both fields are non-null after construction, so no null guards are needed here; equal
        // instances give equal hashes because equals checks the same two fields.
        return this.typeParameter.hashCode() * 31
                + this.typeAttr.hashCode() + this.typeParameter.hashCode();
    }

    @Override
    public final String toString() {
        return "DataToEraseUpperBound(typeParameter=" + this.typeParameter + ", typeAttr=" + this.typeAttr + ")";
    }

    public DataToEraseUpperBound(TypeParameter typeParameter,
                                 TypeAttributes typeAttr) {
        // getClass on each argument throws NullPointerException for null input, so a null is
        // rejected before any field is set.
        typeParameter.getClass();
        typeAttr.getClass();
        this.typeParameter = typeParameter;
        this.typeAttr = typeAttr;
    }

    public final TypeParameter typeParameter;
}
