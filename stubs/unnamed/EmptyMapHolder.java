// Stand-in for Kotlin's EmptyMap object (renamed EmptyMapHolder).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMapHolder {
    public static final Map INSTANCE = Collections.EMPTY_MAP;

    private EmptyMapHolder() {
    }
}
