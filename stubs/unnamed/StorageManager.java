// Stand-in for kotlin-reflect's StorageManager: makes lazy values and memoized functions.
package unnamed;

import kotlin.jvm.functions.Function1;

public class StorageManager {
    /** A function that computes each argument's result once; the result must not be null. */
    public MemoizedFunction createMemoized(Function1 compute) {
        return new MemoizedFunction(compute, false);
    }

    /** A function that computes each argument's result once; the result may be null. */
    public MemoizedFunction createNullableMemoized(Function1 compute) {
        return new MemoizedFunction(compute, true);
    }
}
