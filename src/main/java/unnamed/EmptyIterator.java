/*
 * Iterator that yields nothing. hasNext is always false and next always throws
 * NoSuchElementException, and kind only decides which exception remove throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator implements Iterator {

    /**
     * Shared kind-0 instance. It holds no per-iteration state, so one instance can serve every
     * caller.
     */
    public static final EmptyIterator EMPTY = new EmptyIterator(0);
    public final int kind;

    public EmptyIterator(int i) {
        this.kind = i;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                throw new NoSuchElementException();
            default:
                throw new NoSuchElementException();
        }
    }

    @Override
    public final void remove() {
        // Kind 0 throws IllegalStateException, the exception for calling remove before next. Any
        // other kind reports removal as unsupported.
        switch (this.kind) {
            case 0:
                throw new IllegalStateException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
