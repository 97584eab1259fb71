// Stand-in for Guava's Sets.filter and Sets.hashCodeImpl (renamed MapViews).
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Predicate;

public final class MapViews {
    private MapViews() {
    }

    /** The items that pass the predicate. */
    public static Set filter(Set items, Predicate predicate) {
        Set result = new LinkedHashSet();
        for (Object item : items) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    /** The sum of the items' hash codes, as Set.hashCode defines it. */
    public static int collectionHashCode(Collection items) {
        int hash = 0;
        for (Object item : items) {
            hash += item != null ? item.hashCode() : 0;
        }
        return hash;
    }
}
