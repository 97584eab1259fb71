// Stand-in for AndroidX Pools.SimplePool (renamed ObjectPool).
package unnamed;

public class ObjectPool {
    public final Object[] pool;
    public int size;

    public ObjectPool(int maxSize) {
        this.pool = new Object[maxSize];
    }

    public synchronized Object acquire() {
        if (size == 0) {
            return null;
        }
        Object instance = pool[--size];
        pool[size] = null;
        return instance;
    }

    public synchronized boolean release(Object instance) {
        if (size == pool.length) {
            return false;
        }
        // Has no duplicate check, while AndroidX's pool throws when the instance is already
        // pooled.
        pool[size++] = instance;
        return true;
    }
}
