// Stand-in for Guava's AbstractIndexedListIterator (renamed IndexedAdapterBase): walks positions 0 to size - 1.
package unnamed;

import java.util.NoSuchElementException;

public abstract class IndexedAdapterBase extends ListIteratorBase {
    public final int size;
    public int position;

    public IndexedAdapterBase(int size, int position) {
        Checks.checkPositionIndexes(position, position, size);
        this.size = size;
        this.position = position;
    }

    public abstract Object getItem(int position);

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(position++);
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return getItem(--position);
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }
}
