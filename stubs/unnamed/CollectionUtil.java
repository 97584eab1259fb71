// Stand-in for the Kotlin stdlib's firstOrNull (renamed).
package unnamed;

import java.util.List;

public final class CollectionUtil {
    public static Object firstOrNull(List list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
