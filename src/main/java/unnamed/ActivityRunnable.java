/*
 * Runs a one-off action for an activity, chosen by kind. Only kind 10 does anything: it applies
 * the UserSettingsContainer held in value, then shows the import_ok toast. name is stored but not
 * read here.
 */
package unnamed;

import android.app.Activity;

import com.cyvavex.player.R;
import com.cyvavex.player.models.management.UserSettingsContainer;

/**
 * UI-thread actions on an activity; kind selects the action.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final String name;
    public final Object value;
    public final int kind;

    public ActivityRunnable(Activity activity, String name, Object value, int kind) {
        this.activity = activity;
        this.name = name;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10:
                // An imported settings file replaces the stored user settings.
                PreferenceStore.applySettings(activity, (UserSettingsContainer) value);
                Equality.showToast(activity, R.string.import_ok);
                return;
            // Any other kind returns without effect.
            default:
                return;
        }
    }
}
