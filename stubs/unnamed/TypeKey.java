// Stand-in for ktor's TypeInfo of a typed element (renamed TypeKey).
package unnamed;

public final class TypeKey {
    public final Object type;

    public TypeKey(Object type) {
        this.type = type;
    }
}
