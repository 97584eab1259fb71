// Stand-in for Kotlin's Iterator.asSequence (renamed IteratorSequence).
package unnamed;

import java.util.Iterator;

public final class IteratorSequence implements Iterable {
    public final Iterator iterator;
    public final int kind;

    public IteratorSequence(Iterator iterator, int kind) {
        this.iterator = iterator;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        // Unlike Kotlin's asSequence, a second iteration does not throw.
        return iterator;
    }
}
