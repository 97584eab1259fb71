// Stand-in for Room's invalidation observer wrapper: an observer and the ids of the tables it watches.
package unnamed;

import java.util.Set;

public class ObserverWrapper {
    public int[] tableIds = new int[0];
    public Runnable observer;

    /** Tells the observer once when any table it watches is among the invalidated ids. */
    public void notifyByTableInvalidStatus(Set<Integer> invalidatedTableIds) {
        for (int tableId : tableIds) {
            if (invalidatedTableIds.contains(tableId)) {
                observer.run();
                return;
            }
        }
    }
}
