// Stand-in for Kotlin's KVisibility (renamed ReflectVisibility).
package unnamed;

public enum ReflectVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
