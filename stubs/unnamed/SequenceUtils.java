// Stand-in for Kotlin's singleOrNull over a collection (renamed SequenceUtils).
package unnamed;

import java.util.Collection;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static Object singleOrNull(Collection items) {
        return items.size() == 1 ? items.iterator().next() : null;
    }
}
