/*
 * Produces an Iterator from a source whose type depends on kind: 0 an array, 1 a Supplier yielding
 * an iterator, 2 an IterableSource, and any other value an ElementSource.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, ReversibleIterator {

    public final int kind;
    public final Object source;

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Object[] array = (Object[]) this.source;
                // getClass throws NullPointerException on a null array, so a null source fails
                // when the iterator is created, not on first use.
                array.getClass();
                return new ElementIterator(array);
            case 1:
                return new IteratorWrapper((Iterator) ((Supplier) this.source).invoke());
            case 2:
                return ((IterableSource) this.source).iterator();
            default:
                return new ElementIterator((ElementSource) this.source);
        }
    }
}
