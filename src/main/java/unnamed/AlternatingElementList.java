/*
 * Presents a fixed-size list whose element i is read from table[offset + 2*i]; isPartialView
 * reports it as a view over shared storage.
 */
package unnamed;

import java.util.Objects;

// Read-only view over every second element of a backing array, starting at an offset.
public final class AlternatingElementList extends ItemList {
    public final transient int offset;
    public final transient Object[] table;
    public final transient int size;

    @Override
    public final boolean isPartialView() {
        return true;
    }

    public AlternatingElementList(Object[] table, int offset, int size) {
        this.table = table;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int i) {
        Checks.checkElementIndex(i, size);
        // Example: with offset 1, index 2 reads table[5]. A null slot throws NullPointerException
        // rather than being returned.
        Object obj = Objects.requireNonNull(table[(i * 2) + offset]);
        return obj;
    }

    @Override
    public final int size() {
        return size;
    }
}
