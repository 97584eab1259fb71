// Stand-in for Kotlin's KProperty as a delegate receives it (renamed PropertyRef).
package unnamed;

public interface PropertyRef {
}
