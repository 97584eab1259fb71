package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

/**
 * Syncs the user's settings with the cloud (callers also name it SyncManager). It keeps the
 * sync state (when the cloud was last checked, the checksum and time of the settings last
 * downloaded) in the preferences, asks for the settings metadata and, when they are newer,
 * downloads and applies them; sync() uploads the local settings.
 */
public final class CloudSettingsSync {
    public static CloudSettingsSync instance;
    public final Context context;
    public final UserSettings state = new UserSettings();

    public CloudSettingsSync(Context context) {
        // The application context is kept because the static instance outlives any activity.
        this.context = context.getApplicationContext();
        PreferenceStore store = PreferenceStore.getInstance();
        // The defaults 0 and null mean the cloud was never checked and no settings were
        // downloaded.
        state.lastCheckedAtMs = store.get("ucch_last_meta_check_at_ms", Long.class, 0L);
        state.etag = store.get("ucch_etag", String.class, null);
        state.remoteUpdatedAtMs = store.get("ucch_remote_updated_at_ms", Long.class, 0L);
    }

    /**
     * Synchronized so that concurrent first calls create one instance. Contexts passed on later
     * calls are ignored.
     */
    public static synchronized CloudSettingsSync getInstance(Context context) {
        if (instance == null) {
            instance = new CloudSettingsSync(context);
        }
        return instance;
    }

    /**
     * Checks the cloud settings; the callback gets true once newer settings were downloaded and
     * applied, false otherwise.
     */
    public void sync(boolean force, StartupStepCallback callback) {
        CompletionCallback done = new CompletionCallback() {
            @Override
            public void complete(boolean changed) {
                // Settings are applied before the callback runs, so the callback already sees the
                // new settings.
                if (changed) {
                    apply();
                }
                callback.onResult(changed);
            }
        };
        Log.d("Supabase", "GET user settings meta");
        AppScopes.ensureInitialized();
        ApiClient client = ActivityUtils.client;
        if (client == null) {
            Equality.throwUninitialized("client");
            throw null;
        }
        CoroutineLauncher.launch(AppScopes.scope, null, new ContinuationWorker(client, new SettingsSync(0, state, done, force), null, 22), 3);
    }

    /** Uploads the user's settings, with their checksum, while signed in. */
    public void sync() {
        // Nothing is uploaded while sync is disabled.
        if (!SessionManager.isSyncEnabled()) {
            return;
        }
        String json = new Gson().toJson(PreferenceStore.settings.getUserSettings());
        // The checksum is the hex form of the JSON's String hash. For example, a hash of 255 gives
        // "ff" and -1 gives "ffffffff". Identical settings always give the same checksum.
        String checksum = Integer.toHexString(json.hashCode());
        Log.d("Supabase", "UPSERT user settings");
        AppScopes.ensureInitialized();
        ApiClient client = ActivityUtils.client;
        if (client == null) {
            Equality.throwUninitialized("client");
            throw null;
        }
        CoroutineLauncher.launch(AppScopes.scope, null, new SettingsUpload(client, json, checksum), 3);
    }

    /** Makes the downloaded settings the user's settings, and stores the sync state. */
    public void apply() {
        Gson gson = new Gson();
        // The round trip through JSON turns the downloaded object into the settings model type.
        PreferenceStore.settings.setUserSettings(gson.fromJson(gson.toJson(state.remote), com.cyvavex.player.models.management.UserSettings.class));
        FavoritesStore.save(context);
        UserSettingsLoader.load(context);
        PreferenceStore store = PreferenceStore.getInstance();
        // put takes the value first and the key second.
        store.put(state.etag, "ucch_etag");
        store.put(state.remoteUpdatedAtMs, "ucch_remote_updated_at_ms");
    }
}
