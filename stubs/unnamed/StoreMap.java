// Stand-in for a renamed key-value store map (renamed StoreMap).
package unnamed;

import java.util.HashMap;

public class StoreMap extends HashMap<Object, Object> {
}
