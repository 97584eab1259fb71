// Stand-in for Kotlin's Iterable.toSet (renamed CollectionHelpers).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Set toSet(Iterable items) {
        Set result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
