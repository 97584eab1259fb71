// Stands in for "ju1", the R8 name of androidx's GetRetainInstanceUsageViolation (fragment strict mode).
package unnamed;

import androidx.fragment.app.Fragment;

public final class ju1 {
    public final Fragment fragment;
    public final String message;

    public ju1(Fragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }
}
