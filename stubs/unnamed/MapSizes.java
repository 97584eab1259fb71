// Stand-in for Kotlin's mapCapacity under another renamed holder (MapSizes); see MapUtils.
package unnamed;

public final class MapSizes {
    private MapSizes() {
    }

    public static int capacityFor(int size) {
        return MapUtils.capacity(size);
    }
}
