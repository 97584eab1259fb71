// Stand-in for a library access-ordered map with a size bound.
package unnamed;

import java.util.LinkedHashMap;

public class LruLinkedMap extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public LruLinkedMap(int initialCapacity, float loadFactor, boolean accessOrder, int maxSize) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxSize = maxSize;
    }
}
