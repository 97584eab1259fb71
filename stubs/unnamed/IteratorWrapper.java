// Stand-in for a read-only iterator wrapper (renamed IteratorWrapper).
package unnamed;

import java.util.Iterator;

public class IteratorWrapper implements Iterator {
    public final Iterator delegate;

    public IteratorWrapper(Iterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
