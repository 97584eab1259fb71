// Stand-in for WorkManager's WorkConstraintsTracker.
package unnamed;

import android.content.Context;

import java.util.List;

public class ConstraintsTracker {
    public ConstraintsTracker(Context context, TaskExecutor executor, Object callback) {
    }

    public void replace(List<?> specs) {
    }

    /**
     * Always true; WorkManager checks tracked constraints.
     */
    public boolean areAllConstraintsMet(String id) {
        return true;
    }
}
