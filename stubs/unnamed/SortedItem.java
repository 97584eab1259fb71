// Stand-in for a renamed library list item with a priority (SortedItem), as SupabaseSyncContinuation's body 0 compares it.
package unnamed;

public class SortedItem {
    public final int priority;

    public SortedItem(int priority) {
        this.priority = priority;
    }
}
