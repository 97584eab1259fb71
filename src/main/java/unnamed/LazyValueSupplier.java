/*
 * A supplier whose kind, fixed at construction, selects the lazy it returns for its owner.
 */
package unnamed;

public final class LazyValueSupplier implements Supplier {
    public final int kind;
    public final LazyOwner owner;

    public LazyValueSupplier(LazyOwner owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // The kind chosen at construction decides which value is produced.
        switch (this.kind) {
            case 0:
                // Kind 0 wraps the owner in a new LazyValue on every call.
                return new LazyValue(this.owner);
            default:
                // Any other kind reads owner.value at invoke time and wraps it in an
                // already-initialized lazy.
                return kotlin.LazyKt.lazyOf(this.owner.value);
        }
    }
}
