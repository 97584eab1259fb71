// Stand-in for AndroidX ViewCompat's view map (renamed ViewRegistry).
package unnamed;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap views = new WeakHashMap();

    private ViewRegistry() {
    }
}
