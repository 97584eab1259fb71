/*
 * Walks a ReversedList by running its delegate's ListIterator backwards: next maps to previous,
 * hasNext to hasPrevious, and indices are mirrored against the size.
 */
package unnamed;

import java.util.ListIterator;

public final class ReversedListIterator implements ListIterator, ReversibleIterator {

    public final ReversedList list;

    public final ListIterator iterator;

    public ReversedListIterator(ReversedList list, int n) {
        this.list = list;
        // The starting position n in reversed order is converted into the matching delegate cursor
        // position.
        this.iterator =
                list.delegate.listIterator(ListIndexes.reversePosition(list, n));
    }

    @Override
    public final void add(Object o) {
        this.iterator.add(o);
        this.iterator.previous();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.previous();
    }

    @Override
    public final int nextIndex() {
        // Example: size 5 with the delegate cursor at the end (previousIndex 4) gives a reversed
        // nextIndex of 0.
        return this.list.size() - 1 - this.iterator.previousIndex();
    }

    @Override
    public final Object previous() {
        return this.iterator.next();
    }

    @Override
    public final int previousIndex() {
        return this.list.size() - 1 - this.iterator.nextIndex();
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }

    @Override
    public final void set(Object o) {
        this.iterator.set(o);
    }
}
