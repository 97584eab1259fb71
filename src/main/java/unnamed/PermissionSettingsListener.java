/*
 * Sends the user from a permission dialog to the system settings where the app's notifications can
 * be turned on, then closes the dialog.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * "Grant" button of a permission dialog; kind 1 opens the app's notification settings (the
 * app's details page before Android 8).
 */
public final class PermissionSettingsListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public PermissionSettingsListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:
            default: {
                Intent intent;
                // Android 8 (API 26) added a per-app notification settings screen addressed by the
                // package-name extra; older versions open the app's details page through a
                // package: URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
                } else {
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                }
                activity.startActivity(intent);
                // The dialog is dismissed after startActivity, so it is already gone when the user
                // returns from settings.
                dialog.dismiss();
            }
        }
    }
}
