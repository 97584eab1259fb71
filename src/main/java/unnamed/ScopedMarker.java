/*
 * A marker subinterface of Marker that adds no members, so implementors are told apart by type
 * alone.
 */
package unnamed;

public interface ScopedMarker extends Marker {
}
