// Stand-in for the arch-core SafeIterableMap iterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Always empty, unlike SafeIterableMap's iterator, which yields the map's entries.
 */
public class MapIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
