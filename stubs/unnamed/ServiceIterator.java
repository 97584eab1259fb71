// Stand-in for Kotlin's iterator wrapper of a ServiceLoader result (renamed ServiceIterator).
package unnamed;

import java.util.Iterator;

public final class ServiceIterator implements Iterator {
    public final Iterator source;
    public final int kind;

    public ServiceIterator(Iterator source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return source.next();
    }
}
