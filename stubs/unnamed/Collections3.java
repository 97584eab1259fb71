// Stand-in for Kotlin's EmptySet object (renamed Collections3).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class Collections3 {
    public static final Set EMPTY = Collections.EMPTY_SET;

    private Collections3() {
    }
}
