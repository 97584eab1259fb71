// Stand-in for Guava's ImmutableList.SubList (renamed ImmutableSubList): a view of part of a list.
package unnamed;

public class ImmutableSubList extends ItemList {
    public final ItemList list;
    public final int offset;
    public final int length;

    public ImmutableSubList(ItemList list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        java.util.Objects.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
