// Stands in for "oq1", the R8 name of androidx.fragment.app.strictmode.FragmentStrictMode.
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.strictmode.FragmentStrictMode;

public final class oq1 {
    /** Reports a retain-instance read through the real strict mode. */
    public static void b(ju1 violation) {
        FragmentStrictMode.onGetRetainInstanceUsage(violation.fragment);
    }

    /** Looks up the policy for the fragment; the real strict mode already applied it in b. */
    public static FragmentStrictMode.Policy a(Fragment fragment) {
        // Ignores the fragment; always the default policy.
        return FragmentStrictMode.INSTANCE.getDefaultPolicy();
    }
}
