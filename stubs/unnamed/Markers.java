// Stand-in for the renamed atomic-slot markers.
package unnamed;

public final class Markers {
    public static final NullMarker NULL = new NullMarker();
}
