/*
 * Marker interface extending Marker that declares no members of its own.
 */
package unnamed;

public interface TypeMarker extends Marker {}
