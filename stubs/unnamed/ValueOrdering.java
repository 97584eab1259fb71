// Stand-in for Guava's Ordering (renamed ValueOrdering).
package unnamed;

import java.util.Comparator;

public class ValueOrdering implements Comparator<Object> {
    public final boolean reversed;

    public ValueOrdering(boolean reversed) {
        this.reversed = reversed;
    }

    public ValueOrdering reverse() {
        return new ValueOrdering(!reversed);
    }

    @Override
    public int compare(Object left, Object right) {
        int result = ((Comparable) left).compareTo(right);
        return reversed ? -result : result;
    }
}
