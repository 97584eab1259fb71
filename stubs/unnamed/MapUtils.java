// Stand-in for Kotlin's map helpers (mapCapacity, toMap of pairs; renamed MapUtils).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapUtils {
    private MapUtils() {
    }

    /** The value of the key; fails when the map has none. */
    public static Object getValue(Map map, Object key) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** Map equality as Map.equals defines it. */
    public static boolean equalsMap(Map map, Object other) {
        return map == other || other instanceof Map && map.entrySet().equals(((Map) other).entrySet());
    }

    public static int capacity(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75F + 1.0F);
    }

    public static Map toMap(List pairs) {
        LinkedHashMap map = new LinkedHashMap<>(capacity(pairs.size()));
        for (Object pair : pairs) {
            map.put(((KeyValue) pair).first, ((KeyValue) pair).second);
        }
        return map;
    }
}
