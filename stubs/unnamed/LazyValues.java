// Stand-in for Kotlin's lazy(mode, initializer) (renamed LazyValues): a value computed on first request.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValues {
    private LazyValues() {
    }

    public static LazyValue create(LazyMode mode, Function0 initializer) {
        // The mode is ignored and the value is computed under a lock, whereas Kotlin's PUBLICATION
        // mode lets several threads run the initializer.
        return new LazyValue(null, initializer);
    }
}
