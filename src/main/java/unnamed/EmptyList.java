/*
 * Singleton list that is always empty and cannot be added to.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyList extends IndexedCollection {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public final Object get(int i) {
        // Returns null for every index instead of throwing an index error.
        return null;
    }

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void addAt(int index, ListItem element) {
        // Every insertion attempt fails with IllegalStateException.
        throw new IllegalStateException();
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.EMPTY;
    }
}
