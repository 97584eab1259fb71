/*
 * Factory that supplies an ObjectValueAdapter with its strategy only when the requested raw type
 * is exactly Object, and returns null for every other type.
 */
package unnamed;

public final class ObjectTypeAdapterFactory implements ValueAdapterFactory {
    public final int strategy;

    public ObjectTypeAdapterFactory(int i) {
        this.strategy = i;
    }

    @Override // unnamed.ValueAdapterFactory
    public final ValueAdapter create(AdapterRegistry registry, TypeDescriptor type) {
        if (type.rawType == Object.class) {
            return new ObjectValueAdapter(registry, this.strategy);
        }
        return null;
    }
}
