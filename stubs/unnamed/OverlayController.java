// Stand-in for a renamed library overlay that finishes its activity.
package unnamed;

import android.app.Activity;

public class OverlayController {
    public int state;
    public Activity activity;
}
