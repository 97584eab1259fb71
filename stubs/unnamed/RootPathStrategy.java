// Stand-in for FileProvider's SimplePathStrategy (renamed): the authority and its named roots.
package unnamed;

import java.io.File;
import java.util.HashMap;

public final class RootPathStrategy {
    public final String authority;
    public final HashMap roots = new HashMap();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }
}
