/*
 * Reusable record of a value and two item infos, taken from a shared pool when one is free and
 * built new otherwise.
 */
package unnamed;

public final class PooledEntry {
    public static final ObjectPool POOL = new ObjectPool(20);
    public int value;
    public ItemInfo first;
    public ItemInfo last;

    public static PooledEntry obtain() {
        final PooledEntry entry = (PooledEntry) PooledEntry.POOL.acquire();
        // An empty pool yields null, so a fresh entry is built.
        if (entry == null) {
            return new PooledEntry();
        }
        return entry;
    }
}
