// Stand-in for Kotlin's Iterator.asSequence over a ServiceIterator (renamed LazyIterable).
package unnamed;

import java.util.Iterator;

public final class LazyIterable implements Iterable {
    public final Iterator iterator;

    public LazyIterable(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        // Unlike Kotlin's constrained-once sequence, iterating a second time does not throw here.
        return iterator;
    }
}
