// Stand-in for the Kotlin stdlib's toList (renamed).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtil {
    public static List toList(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        return list;
    }
}
