/*
 * Identifier for a type parameter whose equality, hash and text depend only on the int id.
 */
package unnamed;

public final class TypeParameterId extends IdBase {
    public final int id;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TypeParameterId) {
            // Two instances are equal exactly when their ids match, which keeps equals consistent
            // with hashCode returning the id.
            return this.id == ((TypeParameterId) obj).id;
        }
        return false;
    }

    public final int hashCode() {
        return this.id;
    }

    public final String toString() {
        // An id of 7 prints as TypeParameter(id=7).
        return StringFormat.appendInt(new StringBuilder("TypeParameter(id="), this.id, ')');
    }

    public TypeParameterId(int i) {
        this.id = i;
    }
}
