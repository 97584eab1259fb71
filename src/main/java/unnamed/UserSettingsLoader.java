package unnamed;

import android.content.Context;

import com.cyvavex.player.models.management.UserSettings;

/**
 * Puts the user's stored settings (the UserSettings of the current user data) into the
 * preferences the screens read. Settings that are not set are left as they are; the ads setting
 * stays with the purchase check.
 */
public final class UserSettingsLoader {
    private UserSettingsLoader() {
    }

    public static void load(Context context) {
        // With no user data, or no settings in it, every preference stays as it is.
        if (PreferenceStore.settings == null || PreferenceStore.settings.getUserSettings() == null) {
            return;
        }
        UserSettings settings = PreferenceStore.settings.getUserSettings();
        PreferenceStore store = PreferenceStore.getInstance();
        // Dark mode and wifi-only arrive as text and are stored as Integer; the others keep the
        // type their getter returns.
        putNumber(store, settings.getDarkMode(), "KEY_SETTINGS_DARK_MODE_V2");
        putNumber(store, settings.getPlayerStartOnlyWifi(), "KEY_SETTINGS_PLAY_ONLY_WIFI");
        put(store, settings.getPlayerSubtitle(), "KEY_SETTINGS_PLAYER_SUBTITLES");
        put(store, settings.getHiddenChannelsVisibility(), "KEY_SETTINGS_HIDDEN_CHANNELS_VISIBILITY");
        put(store, settings.isMarquee(), "KEY_SETTINGS_TEXT_MARQUEE");
        put(store, settings.isPlayerGestures(), "KEY_SETTINGS_GESTURES_PLAYER");
        put(store, settings.isPlayerForceHorizontal(), "KEY_SETTINGS_ROTATE_PLAYER");
        put(store, settings.isBrowserEmbedWeb(), "KEY_SETTINGS_INTERNAL_BROWSER");
        put(store, settings.isBrowserEmbedYoutube(), "KEY_SETTINGS_INTERNAL_YOUTUBE_BROWSER");
    }

    private static void put(PreferenceStore store, Object value, String key) {
        // Null means the setting is not set, so the stored value stays.
        if (value != null) {
            store.put(value, key);
        }
    }

    /** The number settings are kept as text in UserSettings; text that is not a number is left out. */
    private static void putNumber(PreferenceStore store, String value, String key) {
        if (value != null) {
            try {
                // Trimming first means " 2 " stores 2, while "abc" throws and is skipped.
                store.put(Integer.valueOf(value.trim()), key);
            } catch (NumberFormatException e) {
                // Leaves the stored value.
            }
        }
    }
}
