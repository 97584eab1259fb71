// Stand-in for Gson's ObjectTypeAdapter (renamed ObjectValueAdapter).
package unnamed;

public final class ObjectValueAdapter extends ValueAdapter {
    public final AdapterRegistry registry;
    /**
     * An int here, where Gson's adapter holds a ToNumberStrategy object.
     */
    public final int strategy;

    public ObjectValueAdapter(AdapterRegistry registry, int strategy) {
        this.registry = registry;
        this.strategy = strategy;
    }
}
