// Stand-in for a static registration point of the renamed library (renamed StaticRegistry).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StaticRegistry {
    public static final List<Object> registered = new ArrayList<>();

    private StaticRegistry() {
    }

    public static void register(Object entry) {
        registered.add(entry);
    }
}
