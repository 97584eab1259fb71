// Stand-in for WorkManagerImpl: the runtime that holds the work database.
package unnamed;

import android.content.Context;

public class WorkRuntime {
    public static final WorkRuntime INSTANCE = new WorkRuntime();
    public final WorkDatabase workDatabase = new WorkDatabase();

    public static WorkRuntime getInstance(Context context) {
        return INSTANCE;
    }
}
