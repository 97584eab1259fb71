/*
 * Serves items by position from an ItemList. The base class receives the list's size and a
 * starting position.
 */
package unnamed;

public final class IndexedListAdapter extends IndexedAdapterBase {
    public final ItemList source;

    @Override
    public final Object getItem(int position) {
        return this.source.get(position);
    }

    public IndexedListAdapter(ItemList source, int initialPosition) {
        // The size is read once here, so later changes to source do not change the count the base
        // received.
        super(source.size(), initialPosition);
        this.source = source;
    }
}
