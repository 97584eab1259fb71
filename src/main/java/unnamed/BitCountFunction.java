/*
 * Maps an Integer to its count of one bits, so 5 (binary 101) gives 2. Input that is not an
 * Integer throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        return Integer.valueOf(Integer.bitCount(((Integer) obj).intValue()));
    }
}
