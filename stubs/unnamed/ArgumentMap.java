// Stand-in for kotlin-reflect's TypeEnhancementInfo (renamed ArgumentMap): qualifiers by index.
package unnamed;

import java.util.Map;

public class ArgumentMap {
    public final Map map;

    public ArgumentMap(Map map) {
        this.map = map;
    }
}
