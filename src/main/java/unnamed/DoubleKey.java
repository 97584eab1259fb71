/*
 * Composite key of two non-null strings. It is compared field by field and rendered as
 * first:second, e.g. ("a", "b") gives "a:b".
 */
package unnamed;

public final class DoubleKey extends KeyBase {
    public final String first;
    public final String second;

    public DoubleKey(String str, String str2) {
        // getClass on a null reference throws NullPointerException, so a null part is rejected
        // before it is assigned.
        str.getClass();
        this.first = str;
        str2.getClass();
        this.second = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleKey)) {
            return false;
        }
        DoubleKey doubleKey = (DoubleKey) obj;
        if (!Equality.areEqual(this.first, doubleKey.first)) {
            return false;
        }
        return Equality.areEqual(this.second, doubleKey.second);
    }

    @Override
    public final int hashCode() {
        // Matches equals: 31 times the first hash, plus the second hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override // unnamed.KeyBase
    public final String getKey() {
        return this.first + ":" + this.second;
    }
}
