/*
 * Handles the result of picking a config file from SettingsActivity. On an OK result carrying a
 * URI, it looks up the display name through the content resolver, but only for content URIs, and
 * otherwise falls back to the URI's last path segment. A name ending in ".cyvavex" is copied to a
 * cache file and passed to ConfigLoader.load with a new callback of this class; any other name
 * gets an error toast. When loading finishes, onConfigLoaded hands the name and the loaded
 * settings back to the activity on its UI thread.
 */
package unnamed;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;
import com.cyvavex.player.models.management.UserSettingsContainer;

import java.io.IOException;

public final class ConfigImportCallback implements Consumer {
    public final SettingsActivity activity;

    public ConfigImportCallback(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    /**
     * Posting through runOnUiThread means this callback can be invoked from any thread before it
     * touches the activity.
     */
    public void onConfigLoaded(String str, UserSettingsContainer userSettingsContainer) {
        int i = SettingsActivity.DEFAULT_VALUE;
        this.activity.runOnUiThread(new ActivityRunnable(this.activity, str, userSettingsContainer, 10));
    }

    @Override
    public void accept(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Uri data2;
        int i = SettingsActivity.DEFAULT_VALUE;
        // -1 is Activity.RESULT_OK, so a cancelled picker, or any other result code, does nothing
        // at all.
        if (result.resultCode == -1) {
            Intent data = result.data;
            if (!(data == null || (data2 = data.getData()) == null)) {
                String str = null;
                // Only content URIs are queried; a file URI or one with no scheme goes straight to
                // the last-path-segment fallback.
                if (!(data2.getScheme() == null || !data2.getScheme().equals("content"))) {
                    Cursor cursor = this.activity.getContentResolver().query(data2, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                // The column is the standard display-name column. When the column
                                // is missing, the index is -1 and str stays null.
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex != -1) {
                                    str = cursor.getString(columnIndex);
                                }
                            }
                        } catch (Throwable th) {
                            // If reading the cursor fails, the cursor is still closed, any error
                            // from closing is attached as suppressed, and the original error is
                            // rethrown.
                            try {
                                cursor.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // A URI path such as /files/settings.cyvavex yields "settings.cyvavex" here.
                if (str == null) {
                    str = data2.getLastPathSegment();
                }
                // The check is case-sensitive, so "settings.CYVAVEX" is rejected with the
                // not-a-config toast.
                if (str != null && str.endsWith(".cyvavex")) {
                    try {
                        // An IOException from the cache copy or from the load shows the read-error
                        // toast instead of propagating.
                        ConfigLoader.load(this.activity, SettingsActivity.copyUriToCacheFile(this.activity, data2), new ConfigImportCallback(this.activity));
                    } catch (IOException unused) {
                        Equality.showToast(this.activity.getApplicationContext(), R.string.import_error_while_reading_config);
                    }
                } else {
                    Equality.showToast(this.activity, R.string.import_error_not_a_cyvavex_config);
                }
            }
        }
    }
}
