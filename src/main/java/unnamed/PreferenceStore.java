package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.cyvavex.player.models.management.UserSettingsContainer;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

/**
 * The app's key/value store: one SharedPreferences file per name, values kept as Gson JSON text.
 * Callers also name it Preferences, KeyValueStore and AppPreferences.
 */
public class PreferenceStore {
    /**
     * Store name to PreferenceStore, so each file is opened once; it is written only inside
     * synchronized init.
     */
    public static final HashMap instances = new HashMap();
    /**
     * The store last passed to init; every static helper goes through it.
     */
    public static PreferenceStore instance;
    /**
     * The user's favourites, hidden channels and settings, loaded by init (an empty set when
     * nothing is stored).
     */
    public static UserSettingsContainer settings;
    /**
     * Set through setLoggedIn; SessionManager.isSyncEnabled reads it to allow cloud sync.
     */
    public static boolean loggedIn;

    public final SharedPreferences preferences;
    public final Gson serializer = new Gson();

    public PreferenceStore(Context context, String name) {
        // MODE_PRIVATE: only this app can read the file.
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /**
     * Opens the named store once and makes it the default one.
     */
    public static synchronized void init(Context context, String name) {
        PreferenceStore store = (PreferenceStore) instances.get(name);
        if (store == null) {
            // Uses the application context, so the cached store holds no activity.
            store = new PreferenceStore(context.getApplicationContext(), name);
            instances.put(name, store);
        }
        // A later init with another name switches the default store.
        instance = store;
        // Loaded once per process; a later init keeps the settings already in memory.
        if (settings == null) {
            settings = store.get("KEY_USER_SETTINGS", UserSettingsContainer.class, new UserSettingsContainer());
        }
    }

    public static PreferenceStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("PreferenceStore.init was not called");
        }
        return instance;
    }

    public static PreferenceStore get() {
        return getInstance();
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Returns the stored value as the given class, or the default when the key is absent or its
     * text does not parse.
     */
    public <T> T get(String key, Class<T> cls, T defaultValue) {
        // Keys written by putString hold raw text, not JSON; read those with getString.
        String json = preferences.getString(key, null);
        if (json == null) {
            return defaultValue;
        }
        try {
            // Gson gives null for the text "null" or empty text, which also falls back to the
            // default.
            T value = serializer.fromJson(json, cls);
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public <T> T getValue(String key, Class<T> cls, T defaultValue) {
        return get(key, cls, defaultValue);
    }

    public <T> T find(Class<T> cls, String key) {
        return get(key, cls, null);
    }

    public <T> T getObject(Class<T> cls, String key) {
        return get(key, cls, null);
    }

    public void put(Object value, String key) {
        // apply writes to disk in the background; a read right after already sees the new value.
        preferences.edit().putString(key, serializer.toJson(value)).apply();
    }

    public void set(Object value, String key) {
        put(value, key);
    }

    public void putInt(int value, String key) {
        // Stored as JSON text such as "42", so read it back through get with Integer.class, not
        // SharedPreferences.getInt.
        put(value, key);
    }

    public void putList(List list, String key) {
        put(list, key);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public static void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    /**
     * Makes the given user data current, reading the stored copy when none is given, and stores
     * it.
     */
    public static void applySettings(Context context, UserSettingsContainer userSettings) {
        // With null, the stored copy becomes current again.
        if (userSettings == null) {
            userSettings = getInstance().get("KEY_USER_SETTINGS", UserSettingsContainer.class, new UserSettingsContainer());
        }
        settings = userSettings;
        // Written even when unchanged, so the stored JSON matches the copy in memory; throws
        // before init.
        getInstance().put(userSettings, "KEY_USER_SETTINGS");
    }
}
