// Stand-in for Kotlin's LongProgressionIterator.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class LongProgressionIterator implements Iterator<Long> {
    public final long last;
    public final long step;
    public boolean hasNext;
    public long next;

    public LongProgressionIterator(long first, long last, long step) {
        this.last = last;
        this.step = step;
        this.hasNext = step > 0 ? first <= last : first >= last;
        this.next = hasNext ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Long next() {
        long value = next;
        if (value == last) {
            if (!hasNext) {
                throw new NoSuchElementException();
            }
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
