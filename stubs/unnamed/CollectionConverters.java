// Stand-in for the Play services helper that turns a collection of ids into an int array.
package unnamed;

import java.util.Collection;

public final class CollectionConverters {
    public static int[] toIntArray(Collection<?> values) {
        int[] out = new int[values.size()];
        int i = 0;
        for (Object value : values) {
            out[i++] = ((Number) value).intValue();
        }
        return out;
    }
}
