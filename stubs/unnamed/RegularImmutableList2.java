// Stand-in for Guava's RegularImmutableList (renamed RegularImmutableList2): an immutable list over the first size slots of an array.
package unnamed;

public class RegularImmutableList2 extends ItemList {
    public static final RegularImmutableList2 EMPTY = new RegularImmutableList2(new Object[0], 0);
    public final Object[] array;
    public final int size;

    public RegularImmutableList2(Object[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, size);
        return array[index];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        System.arraycopy(array, 0, dst, offset, size);
        return offset + size;
    }
}
