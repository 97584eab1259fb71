/*
 * Lazy filtered sequence over a source sequence and a predicate; each iterator() call returns a
 * new FilteringIterator reading this object, and a null predicate fails in the constructor.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterable2 implements ElementSequence {
    public final ElementSequence source;
    public final Transform predicate;

    public FilteringIterable2(ElementSequence source, Transform predicate) {
        predicate.getClass();
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
