// Stand-in for Kotlin's KProperty (renamed, unimported KProperty).
package unnamed;

public interface KProperty {
}
