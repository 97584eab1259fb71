/*
 * Handles clicks on the settings screen's preferences, with the index fixed at construction
 * selecting the action, and reacts to the end of a settings download from the cloud. Depending on
 * the index it opens a document picker for importing settings, exports settings to a cached file
 * and shares it through a content URI, logs the user out, opens a web page, shows a licenses
 * dialog, starts a cloud sync or the login screen, or requests consent information again. Most
 * actions first record the clicked preference's key through MultiAdapter.logAppSetting. All work
 * goes through the host settings fragment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.preference.Preference;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.cyvavex.player.CloudSyncCallback;
import com.cyvavex.player.LogoutCallback;
import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;
import com.cyvavex.player.ui.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PreferenceActionListener implements PreferenceClickListener, SyncCallback {

    public final int index;
    public final SettingsActivity.SettingsFragment host;

    public PreferenceActionListener(SettingsActivity.SettingsFragment host, int i) {
        index = i;
        this.host = host;
    }

    /**
     * Returns true when the action was started. Returns false when the import is refused, when the
     * export cannot resolve or place its file under a provider root, and after a cloud sync is
     * started.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        int i = index;
        SettingsActivity.SettingsFragment host = this.host;
        SettingsActivity.SettingsFragment settingsFragment;

        switch (i) {
            case 4:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                settingsFragment = host;

                // Import is open only to collaborators and premium users; anyone else gets the
                // premium dialog and false is returned.
                if (CollaboratorState.getInstance().collaborator
                        || Billing.getInstance().isPremium()) {
                    SettingsActivity activity = (SettingsActivity) settingsFragment.requireActivity();

                    // The picker offers openable documents of any type but hints at binary and
                    // JSON files; the chosen file comes back through the activity's
                    // importLauncher.
                    Intent intent =
                            new Intent(Intent.ACTION_OPEN_DOCUMENT)
                                    .addCategory(Intent.CATEGORY_OPENABLE)
                                    .setType("*/*")
                                    .putExtra(
                                            Intent.EXTRA_MIME_TYPES,
                                            new String[] {
                                                "application/octet-stream",
                                                "application/json"
                                            });
                    activity.importLauncher.launch(intent);
                } else {
                    SettingsActivity.showPremiumDialog(settingsFragment.getContext());
                    return false;
                }

                return true;

            case 5:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                settingsFragment = host;
                Context ctx = settingsFragment.getContext();

                // The exported file holds the settings as JSON, named by a minute-resolution
                // timestamp such as config_202401011230.cyvavex; a second export in the same minute
                // overwrites it.
                String sharedPreferences = new JsonSerializer().toJson(PreferenceStore.settings);

                String dateSuffix =
                        new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date());
                File file = new File(ctx.getCacheDir(), "config_" + dateSuffix + ".cyvavex");

                // Try-with-resources closes the stream whether the write succeeds or fails.
                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(sharedPreferences.getBytes(StandardCharsets.UTF_8));
                    fos.flush();

                    UiUtils.showToast(settingsFragment.getContext(), R.string.export_ok);
                } catch (IOException E) {
                    UiUtils.showToast(
                            settingsFragment.getContext(),
                            R.string.export_error_while_reading_config);
                }

                String packageName = ctx.getPackageName();
                // The path strategy is looked up by an authority built from the package name; its
                // roots map root names to directories.
                RootPathStrategy mFileProvider = FileProvider.c(ctx, packageName + ".fileprovider");

                String canonicalPath = null;

                try {
                    // The canonical path resolves symbolic links and dot segments, so the prefix
                    // test below runs on real locations.
                    canonicalPath = file.getCanonicalPath();
                } catch (IOException e) {
                    ValueErrors.report(file, "Failed to resolve canonical path for ");
                    return false;
                }

                // Find the most-specific root path
                Map.Entry mostSpecific = null;
                // Keeps the root whose path, followed by a separator, prefixes the file's path
                // after both pass through FileProvider.a, preferring the longest: with roots
                // /x/cache and /x/cache/export, a file in export matches both and the second wins.
                for (Map.Entry root : (Set<Map.Entry>) mFileProvider.roots.entrySet()) {
                    final String rootPath = ((File) root.getValue()).getPath();
                    if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(rootPath) + "/")
                            && (mostSpecific == null
                                    || rootPath.length() > ((File) mostSpecific.getValue()).getPath().length())) {
                        mostSpecific = root;
                    }
                }

                // A file outside every configured root cannot be given a content URI, so the
                // failure is reported and false returned.
                if (mostSpecific == null) {
                    Errors.report(
                            "Failed to find configured root that contains "
                                    + canonicalPath);
                    return false;
                }

                // Start at first char of path under root
                final String rootPath = ((File) mostSpecific.getValue()).getPath();
                String path;
                if (rootPath.endsWith("/")) {
                    path = canonicalPath.substring(rootPath.length());
                } else {
                    path = canonicalPath.substring(rootPath.length() + 1);
                }
                // The URI path is the encoded root name, a slash, then the relative path with its
                // slashes kept, e.g. cache/config.json for a root named cache.
                path = Uri.encode((String) mostSpecific.getKey()) + '/' + Uri.encode(path, "/");

                Uri uri =
                        new Uri.Builder()
                                .scheme("content")
                                .authority(mFileProvider.authority)
                                .encodedPath(path)
                                .build();

                // The read-permission flag lets the receiving app open the content URI without
                // file access of its own.
                Intent intent =
                        new Intent(Intent.ACTION_SEND)
                                .setType("application/json")
                                .putExtra(Intent.EXTRA_STREAM, uri)
                                .putExtra(Intent.EXTRA_TEXT,
                                        ctx.getString(R.string.export_message))
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                ctx.startActivity(
                        Intent.createChooser(intent, ctx.getString(R.string.export_title)));
                return true;

            case 2:
                settingsFragment = host;
                Preference supabaseUserPreference = settingsFragment.userPreference;

                if (supabaseUserPreference.isEnabled()) {
                    supabaseUserPreference.setEnabled(
                            false);
                }

                // Also log out on Supabase side
                LogoutCallback logoutCallback = new LogoutCallback(settingsFragment);
                Log.d("Supabase", "Haciendo logout");
                // Sync is stopped before the logout coroutine is launched on the app scope with
                // the shared API client and a LogoutCallback bound to the fragment.
                AppScopes.stopSync();
                ApiClient client = ActivityUtils.client;
                Coroutines.launch(AppScopes.scope, null, new SuspendBlock(client, logoutCallback, null, 23), 3);
                return true;

            case 1:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                settingsFragment = host;

                // Opens a fixed web page in an app that handles view intents; startActivity throws
                // ActivityNotFoundException when none does.
                intent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.tvapp.example/aviso-legal"));
                settingsFragment.startActivity(intent);
                return true;

            case 3:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                settingsFragment = host;
                // The licenses layout is inflated without a parent and shown in a dialog whose
                // button carries the close label.
                DialogBuilder builder = new DialogBuilder(settingsFragment.getContext(), 0)
                        .setView(settingsFragment.getActivity().getLayoutInflater().inflate(R.layout.dialog_licenses, null));
                builder.setButtonText(settingsFragment.getActivity().getString(R.string.dialog_licenses_close));
                builder.show();
                return true;

            case 0:
                settingsFragment = host;
                // With a session, settings are pulled from the cloud and CloudSyncCallback is
                // handed the fragment; without one, the login screen opens instead.
                if (CollaboratorState.getInstance().hasSession()) {
                    // The sync singleton is obtained with the fragment's context first;
                    // requireContext throws when the fragment is detached.
                    CloudSettingsSync.getInstance(settingsFragment.requireContext());
                    AppScopes.syncFromCloud(new CloudSyncCallback(settingsFragment));
                    return false;
                } else {
                    Intent loginIntent = new Intent(settingsFragment.getActivity(), LoginActivity.class);
                    settingsFragment.startActivity(loginIntent);
                }
                return true;

            case 20:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                ConsentManager consentManager = ConsentManager.getInstance();
                androidx.fragment.app.FragmentActivity hostActivity = host.getActivity();
                // A fresh consent information object replaces the one held by ConsentManager, and
                // requestCompleted is reset before the request is sent.
                zzj consentInformation = consentManager.consentInformation =
                        zza.zza(hostActivity.getBaseContext()).zzb();
                consentManager.requestCompleted = false;
                // Two separate ConsentListener instances receive the success and the failure
                // callbacks of the update request.
                consentInformation.requestConsentInfoUpdate(hostActivity, new ConsentParams(),
                        new ConsentListener(consentManager, hostActivity),
                        new ConsentListener(consentManager, hostActivity));
                return true;

            // Any other index, including values not handled above, opens a second fixed web page.
            default:
                MultiAdapter.getInstance().logAppSetting(preference.getKey(), null);
                intent =
                        new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.tvapp.example/politica-de-privacidad"));
                host.startActivity(intent);
                return true;
        }
    }

    @Override
    public void onSyncFinished(boolean success) {
        // Failure is ignored, and success is acted on only while the fragment is still attached;
        // the follow-up HostRunnable runs on the UI thread through runOnUiThread.
        if (success) {
            HostFragment host = this.host;
            if (host.getActivity() != null) {
                UiUtils.showToast(host.getContext(),
                        R.string.supabase_settings_sync_down_ok);
                host.getActivity()
                        .runOnUiThread(
                                new HostRunnable(
                                        host,
                                        4));
            }
        }
    }
}
