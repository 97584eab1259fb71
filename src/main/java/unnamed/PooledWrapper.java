/*
 * Wraps one value so that equality and hashing follow that value, reusing an instance from the
 * shared pool when one is available.
 */
package unnamed;

import java.util.ArrayDeque;

public final class PooledWrapper {
    public static final ArrayDeque POOL = new ArrayDeque(0);
    public Object value;

    public static PooledWrapper obtain(Object value2) {
        PooledWrapper wrapper;
        // The pool is shared across threads, so polling happens under its lock; creating and
        // filling the wrapper need no lock because nothing else holds it yet.
        synchronized (POOL) {
            wrapper = (PooledWrapper)POOL.poll();
        }

        if (wrapper == null) {
            wrapper = new PooledWrapper();
        }
        wrapper.value = value2;
        return wrapper;
    }


    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PooledWrapper)) {
            return false;
        } else {
            Object otherValue = ((PooledWrapper) obj).value;
            // value must be non-null here and in hashCode, or the call throws
            // NullPointerException.
            return this.value.equals(otherValue);
        }
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
