// Stand-in for Kotlin's IndexingIterator under its other renamed name (IteratorWrapper), as IterableAdapter's kind 1 builds it; see IndexingIterator.
package unnamed;

import java.util.Iterator;

public class IteratorWrapper extends IndexingIterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
