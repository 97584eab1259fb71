// Stand-in for Kotlin's KProperty as the reflection factory gives it (renamed PropertyMetadata).
package unnamed;

public interface PropertyMetadata extends KProperty {
}
