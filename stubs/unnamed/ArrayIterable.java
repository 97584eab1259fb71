// Stand-in for Kotlin's withIndex iterator factory over an array (renamed ArrayIterable).
package unnamed;

import java.util.Arrays;

public final class ArrayIterable implements Supplier {
    public final Object[] array;
    public final int kind;

    public ArrayIterable(Object[] array, int kind) {
        this.array = array;
        this.kind = kind;
    }

    /** An iterator over the array. */
    @Override
    public Object invoke() {
        return Arrays.asList(array).iterator();
    }
}
