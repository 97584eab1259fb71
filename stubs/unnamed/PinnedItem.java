// Stand-in for the pinned kind of the renamed library list item (PinnedItem).
package unnamed;

public class PinnedItem extends SortedItem {
    public PinnedItem(int priority) {
        super(priority);
    }
}
