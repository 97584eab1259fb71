/*
 * A process-wide singleton holding a mutable counter and a store map, both shared through
 * INSTANCE.
 */
package unnamed;

public final class CounterHolder {
    public static final CounterHolder INSTANCE = new CounterHolder();

    public int count;

    public final StoreMap store = new StoreMap();
}
