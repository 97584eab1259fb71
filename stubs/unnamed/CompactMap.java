// Stand-in for AndroidX ArrayMap as MediaMetadataCompat's key-type table.
package unnamed;

import java.util.HashMap;

public class CompactMap extends HashMap<String, Integer> {
}
