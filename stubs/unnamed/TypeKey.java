// Stand-in for ktor's TypeInfo of a typed element (renamed TypeKey).
package unnamed;

public final class TypeKey {
    public final Object type;
    /** The type as a class, as Gson's type token reads it; null when it is no plain class. */
    public final Class<?> rawType;

    public TypeKey(Object type) {
        this.type = type;
        this.rawType = type instanceof Class ? (Class<?>) type : null;
    }
}
