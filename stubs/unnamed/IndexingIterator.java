// Stand-in for Kotlin's IndexingIterator (renamed IndexingIterator and IteratorWrapper): each element of the source with its index.
package unnamed;

import java.util.Iterator;

public class IndexingIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // The index wraps on overflow here; Kotlin throws.
        return new KeyedEntry(index++, source.next());
    }
}
