// Stand-in for emoji2's built-in exclusions before SDK 34 (renamed EmojiDefaults): none.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmojiDefaults {
    private EmojiDefaults() {
    }

    public static Set fallbackExclusions() {
        return Collections.emptySet();
    }
}
