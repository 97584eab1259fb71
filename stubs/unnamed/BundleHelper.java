// Stand-in for the support-media helper that prepares a metadata bundle.
package unnamed;

import android.os.Bundle;

public class BundleHelper {
    public static void prepare(Bundle bundle) {
    }
}
