// Stand-in for AndroidX ViewCompat's static registry.
package unnamed;

import java.util.WeakHashMap;

public class ViewSupport {
    public static final WeakHashMap<Object, Object> registry = new WeakHashMap<>();
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    /**
     * New wrapper per call; ViewCompat reuses one.
     */
    public static ViewAnimation animate(android.view.View view) {
        return new ViewAnimation(view);
    }
}
