// Stand-in for Kotlin's FilteringSequence iterator (renamed FilteringIterator): the items for which the predicate gives the wanted answer.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {
    private final Iterator source;
    private final Transform predicate;
    private final boolean wanted;
    private boolean ready;
    private Object next;

    public FilteringIterator(FilteringIterable sequence) {
        this(sequence.source.iterator(), sequence.transform, sequence.reversed);
    }

    public FilteringIterator(FilteringIterable2 sequence) {
        this(sequence.source.iterator(), sequence.predicate, true);
    }

    private FilteringIterator(Iterator source, Transform predicate, boolean wanted) {
        this.source = source;
        this.predicate = predicate;
        this.wanted = wanted;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (Boolean.valueOf(wanted).equals(predicate.invoke(item))) {
                next = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return next;
    }
}
