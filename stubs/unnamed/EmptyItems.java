// Stand-in for Kotlin's EmptyList object (renamed EmptyItems).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItems {
    public static final List INSTANCE = Collections.EMPTY_LIST;

    private EmptyItems() {
    }
}
