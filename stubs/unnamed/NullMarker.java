// Stand-in for a renamed atomic-slot null marker.
package unnamed;

public final class NullMarker {
}
