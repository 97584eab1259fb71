// Stand-in for AndroidAsync's Multimap of headers (renamed).
package unnamed;

import java.util.LinkedHashMap;

public class HeaderMap extends LinkedHashMap<String, Object> {
}
