package unnamed;

import com.cyvavex.player.StartupTask;

/**
 * Writes the result of one start-up step into StartupTask: step 0 internet reachability, 1 the
 * server check, 2 the backup server check, 3 the cloud settings check.
 */
public final class StartupStepCallback {
    /** versionState for a server that answered with a usable list. */
    public static final int VERSION_VALID = 1;
    /** versionState for a server that could not be used. */
    public static final int VERSION_INVALID = 4;

    public final StartupTask task;
    public final int step;

    public StartupStepCallback(StartupTask task, int step) {
        this.task = task;
        this.step = step;
    }

    public void onResult(Boolean ok) {
        switch (step) {
            case 0:
                // Steps 0 and 3 store a null result as it is.
                task.internetReachable = ok;
                return;
            case 1:
            case 2:
                // Both server checks stamp the check time, whether they succeed or fail.
                PreferenceStore.getInstance().put(System.currentTimeMillis(), "LAST_CHECK_TIMESTAMP");
                // Steps 1 and 2 need a non-null result, because it is unboxed here.
                task.versionState = ok ? VERSION_VALID : VERSION_INVALID;
                return;
            // Step 3 and any higher step land here.
            default:
                task.cloudSettingsChecked = ok;
                return;
        }
    }
}
