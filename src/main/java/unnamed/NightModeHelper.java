package unnamed;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Applies the app-wide night mode chosen in the settings.
 */
public final class NightModeHelper {
    public static void applyNightMode(int mode) {
        // Applies to every AppCompat activity; ones already started are recreated.
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
