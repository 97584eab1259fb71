// Stand-in for AppCompat ActivityRecreator's lifecycle watcher.
package unnamed;

import android.app.Application;

public abstract class RecreationWatcher implements Application.ActivityLifecycleCallbacks {
    public Object activity;
}
