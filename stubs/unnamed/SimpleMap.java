// Stand-in for AndroidX SimpleArrayMap (renamed SimpleMap).
package unnamed;

import java.util.HashMap;

public class SimpleMap extends HashMap<Object, Object> {
}
