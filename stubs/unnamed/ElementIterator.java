// Stand-in for Kotlin's ArrayIterator and sequence iterator (renamed ElementIterator).
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public class ElementIterator implements Iterator {
    public final Iterator delegate;

    public ElementIterator(Object[] array) {
        this.delegate = Arrays.asList(array).iterator();
    }

    public ElementIterator(ElementSource source) {
        this.delegate = source.iterator();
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
