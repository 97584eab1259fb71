// Stand-in for Kotlin's property reference getter (renamed FieldAccessor).
package unnamed;

public interface FieldAccessor {
    Object get(Object owner);
}
