// Stand-in for Kotlin's EmptySet object (renamed EmptySets).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySets {
    public static final Set<Object> EMPTY = Collections.emptySet();

    private EmptySets() {
    }
}
