// Stands in for "fq1", the R8 name of androidx.fragment.app.FragmentManager's static logging check.
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class fq1 {
    /** FragmentManager.isLoggingEnabled */
    public static boolean H(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
