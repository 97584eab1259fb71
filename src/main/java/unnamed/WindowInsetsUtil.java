/*
 * Runs the platform system-window inset computation on the insets given in rect. The part the view
 * consumes goes into rect2, and what remains is written back into rect.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsUtil {
    /**
     * Both rects are overwritten, and rect holds inset sizes for left, top, right and bottom
     * rather than a position.
     */
    public static void applyComputedSystemInsets(View view, Rect rect, Rect rect2) {
        Insets systemWindowInsets = view.computeSystemWindowInsets(
                new WindowInsets.Builder()
                        .setSystemWindowInsets(Insets.of(rect))
                        .build(),
                rect2
        ).getSystemWindowInsets();
        rect.set(
                systemWindowInsets.left,
                systemWindowInsets.top,
                systemWindowInsets.right,
                systemWindowInsets.bottom
        );
    }
}
