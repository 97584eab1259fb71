// Stand-in for Kotlin's AbstractMutableList (renamed BaseMutableList): size and removal through getSize and removeAt.
package unnamed;

public abstract class BaseMutableList extends ReversedList {
    public BaseMutableList(int kind) {
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }
}
