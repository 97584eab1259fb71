/*
 * Adapts a backing ArrayList to BaseMutableList. Size and clear go straight to it, while add, get,
 * set and removeAt first map the index through ListIndexes: the position mapping for add, the
 * element mapping for the rest. Iterators are ReversedListIterator instances over this view,
 * starting at the given index or 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedListView extends BaseMutableList {
    public final ArrayList items;

    public ReversedListView(ArrayList items) {
        super(0);
        this.items = items;
        // The inherited delegate field points to the same ArrayList, so both share one storage.
        this.delegate = items;
    }

    @Override public final void add(int i, Object obj) {
        items.add(ListIndexes.reversePositionIndex(this, i), obj);
    }

    @Override public final void clear() {
        items.clear();
    }

    @Override public final Object get(int i) {
        return items.get(ListIndexes.reverseElementIndex(this, i));
    }

    @Override public final int getSize() {
        return items.size();
    }

    @Override public final Object removeAt(int i) {
        return items.remove(ListIndexes.reverseElementIndex(this, i));
    }

    @Override public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override public final Object set(int i, Object obj) {
        return items.set(ListIndexes.reverseElementIndex(this, i), obj);
    }

    @Override public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
