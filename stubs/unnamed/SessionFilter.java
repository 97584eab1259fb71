// Stand-in for Firebase analytics-connector's renamed origin filter: only the members the code names.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SessionFilter {
    public static final Set<String> blockedIds = new HashSet<>();

    private SessionFilter() {
    }
}
