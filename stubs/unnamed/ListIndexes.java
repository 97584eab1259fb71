// Stand-in for Kotlin's reversed-list index helpers (renamed ListIndexes).
package unnamed;

import java.util.List;

public final class ListIndexes {
    private ListIndexes() {
    }

    /** The delegate index of element index of a reversed list: size - 1 - index. */
    public static int reverseElementIndex(List list, int index) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (list.size() - 1) + "].");
        }
        return list.size() - 1 - index;
    }

    /** The delegate position of a position of a reversed list: size - index. */
    public static int reversePositionIndex(List list, int index) {
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + list.size() + "].");
        }
        return list.size() - index;
    }

    public static int reversePosition(ReversedList list, int index) {
        return reversePositionIndex(list, index);
    }
}
