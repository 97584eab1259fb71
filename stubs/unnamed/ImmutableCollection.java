// Stand-in for Guava's ImmutableCollection (renamed ImmutableCollection): a read-only collection.
package unnamed;

import java.util.AbstractCollection;

public abstract class ImmutableCollection extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /** The collection as an immutable list; the list types return themselves. */
    public ItemList asImmutableList() {
        return ItemList.copyOfArray(toArray());
    }

    /** True when the collection is a view over a larger backing array. */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
