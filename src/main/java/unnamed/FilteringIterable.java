/*
 * Holds a source sequence, a reversed flag and a Transform, and hands itself to a new
 * FilteringIterator on each iterator call.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable implements ItemSequence {
    public final ItemSequence source;
    public final boolean reversed;
    public final Transform transform;

    public FilteringIterable(ItemSequence sequence, boolean z, Transform transform) {
        this.source = sequence;
        this.reversed = z;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new FilteringIterator(this);
    }
}
