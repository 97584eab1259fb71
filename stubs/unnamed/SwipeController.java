// Stand-in for Material's SwipeDismissBehavior drag state (renamed SwipeController).
package unnamed;

import android.view.View;

public class SwipeController {
    public View view;
    public boolean dismissed;

    public void settle(float velocity, boolean dismissing, int position) {
        this.dismissed = dismissing;
    }
}
