// Stand-in for Guava's ImmutableList.of (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListFactory {
    public static List of(Object item) {
        // Accepts null, where Guava's ImmutableList.of throws NullPointerException.
        return Collections.singletonList(item);
    }
}
