// Stand-in for kotlin-reflect's built-in class name sets (renamed BuiltInSets).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class BuiltInSets {
    public static final Set names = Collections.EMPTY_SET;

    private BuiltInSets() {
    }
}
