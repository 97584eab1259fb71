// Stand-in for the view helper whose static map DispatchRunnable3 case 3 reads.
package unnamed;

import java.util.WeakHashMap;

public final class ViewUtil {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();
}
