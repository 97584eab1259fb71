// Stand-in for Glide's GlideSuppliers.memorize result (renamed LazySupplier): computes once, then returns the same value.
package unnamed;

public abstract class LazySupplier {
    private Object value;

    protected abstract Object compute();

    public synchronized Object get() {
        if (value == null) {
            value = compute();
        }
        return value;
    }
}
