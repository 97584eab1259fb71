// Stand-in for a map with a key length bound (renamed BoundedKeyMap).
package unnamed;

import java.util.HashMap;

public class BoundedKeyMap extends HashMap<String, Object> {
    public final int maxKeyLength;

    public BoundedKeyMap(int maxKeyLength) {
        this.maxKeyLength = maxKeyLength;
    }
}
