// Stand-in for Kotlin's KMappedMarker (renamed ReversibleIterator): marks Kotlin collection types.
package unnamed;

public interface ReversibleIterator {
}
