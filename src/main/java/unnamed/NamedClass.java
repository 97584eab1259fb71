/*
 * A key identified by a non-null name. Equality and hashing use the name alone, and toString
 * renders a name Foo as Class(name=Foo).
 */
package unnamed;

public final class NamedClass extends SymbolKey {
    public final String name;

    public NamedClass(String str) {
        super();
        // Rejects a null name at construction with a NullPointerException, which keeps hashCode
        // from failing later.
        str.getClass();
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NamedClass)) {
            return false;
        }
        return Equality.areEqual(this.name, ((NamedClass) obj).name);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.append(new StringBuilder("Class(name="), this.name, ')');
    }
}
