// Stand-in for kotlin-reflect's storage-managed lazy value (LockBasedLazyValue): computed once, on first invoke.
package unnamed;

import kotlin.jvm.functions.Function0;

public class LazyValue implements Function0 {
    public final StorageManager storage;
    private Function0 computation;
    private Object value;

    public LazyValue(StorageManager storage, Function0 computation) {
        this.storage = storage;
        this.computation = computation;
    }

    /** The owner's value, taken on first invoke. */
    public LazyValue(LazyOwner owner) {
        this(null, () -> owner.value);
    }

    public Object getValue() {
        return invoke();
    }

    @Override
    public synchronized Object invoke() {
        if (computation != null) {
            value = computation.invoke();
            computation = null;
        }
        return value;
    }
}
