// Stand-in for WorkManager's ContentUriTriggers: the content URIs whose changes start work.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class ContentUriTriggers {
    public final Set<Object> uris = new HashSet<>();
}
