// Stand-in for Kotlin's constrainOnce sequence (renamed OnceSequence): it can be iterated once.
package unnamed;

import java.util.Iterator;

public final class OnceSequence implements Iterable {
    private Iterable source;

    public OnceSequence(Iterable source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator iterator() {
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator result = source.iterator();
        source = null;
        return result;
    }
}
