// Stand-in for GoogleApiAvailability: Play services are not present here, so no resolution exists.
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class ApiAvailability {
    public Intent getErrorResolutionIntent(Context context, String tag, int errorCode) {
        // Null even for errors Play services can resolve.
        return null;
    }

    public boolean showErrorDialog(Activity activity, Object fragment, int errorCode, Object cancelListener) {
        return false;
    }

    public static void showDialogFragment(Activity activity, Dialog dialog, String tag, Object cancelListener) {
    }
}
