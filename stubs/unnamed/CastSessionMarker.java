// Stand-in for a Cast framework listener interface (renamed CastSessionMarker).
package unnamed;

public interface CastSessionMarker {
}
