// Stand-in for Kotlin's KType (renamed ReflectType).
package unnamed;

public interface ReflectType {
}
