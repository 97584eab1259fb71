/*
 * Clicks or sets rows of the settings screen and checks where each one lands: PreferenceStore, the
 * night mode, the subscription offer, started intents, ConsentManager and, for a signed-in user,
 * settings pulled from the cloud. Billing, CollaboratorState, PreferenceStore and ConsentManager
 * are shared between tests, so each test sets the state it relies on before building the activity.
 */
package com.cyvavex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.cyvavex.player.models.management.UserSettingsContainer;

import unnamed.ActivityUtils;
import unnamed.Billing;
import unnamed.ClientExtensions;
import unnamed.CollaboratorState;
import unnamed.ConsentManager;
import unnamed.PreferenceStore;
import unnamed.SupabaseBackend;
import unnamed.SupabaseTables;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The fragment held in R.id.settings is fetched only after the main looper has run.
     */
    private static SettingsActivity.SettingsFragment open(SettingsActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (SettingsActivity.SettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.settings);
    }

    @Test
    public void aSettingChangedOnTheScreenIsWhatTheAppReads() {
        // Removing the key starts the marquee at its default; because the read defaults to TRUE,
        // the assertion passes only if the click stored false.
        PreferenceStore.getInstance().remove("KEY_SETTINGS_TEXT_MARQUEE");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = open(activity);

        Preference marquee = fragment.findPreference("KEY_SETTINGS_TEXT_MARQUEE");
        marquee.performClick();
        assertFalse(PreferenceStore.getInstance().get("KEY_SETTINGS_TEXT_MARQUEE", Boolean.class, Boolean.TRUE));

        ListPreference darkMode = fragment.findPreference("KEY_SETTINGS_DARK_MODE_V2");
        // "1" must map to MODE_NIGHT_YES and be stored as the Integer 1; the read's default of 2
        // keeps a missing key from passing.
        darkMode.setValue("1");
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Integer.valueOf(1), PreferenceStore.getInstance().get("KEY_SETTINGS_DARK_MODE_V2", Integer.class, 2));
    }

    @Test
    public void importIsRefusedToFreeUsersAndTakesBackAnExportedFileForPremiumOnes() throws Exception {
        // With both flags false the user is free, and showOnlyFavoritesTv is set to true so the
        // exported file carries a value to check after the import.
        Billing.getInstance().subscribed = false;
        CollaboratorState.getInstance().collaborator = false;
        PreferenceStore.settings = new UserSettingsContainer();
        PreferenceStore.settings.setShowOnlyFavoritesTv(true);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = open(activity);

        // A free user's import opens the subscription offer and starts no activity.
        fragment.findPreference("import_config").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("subscription"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        fragment.findPreference("export_config").performClick();
        // Export starts a chooser whose wrapped send intent carries the file's uri, and the last
        // segment of that uri names the file in the cache directory.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        File file = new File(activity.getCacheDir(), uri.getLastPathSegment());
        assertTrue(file.getName(), file.isFile());

        // The settings are replaced before the import, so the last checks read what the import
        // restored.
        PreferenceStore.settings = new UserSettingsContainer();
        // The finally block makes the user free again, because Billing is shared with later tests.
        Billing.getInstance().subscribed = true;
        try {
            fragment.findPreference("import_config").performClick();
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
            // The content resolver is given the exported file's bytes under the same uri, so the
            // document handed back is the file that export wrote.
            shadowOf(activity.getContentResolver()).registerInputStream(uri, new FileInputStream(file));
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(android.os.Looper.getMainLooper()).idle();
        } finally {
            Billing.getInstance().subscribed = false;
        }
        assertTrue(PreferenceStore.settings.isShowOnlyFavoritesTv());
        assertEquals(activity.getString(R.string.import_ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theLegalRowsOpenTheirPagesTheLicencesShowAndPrivacyOptionsAskAgain() {
        // Nulling the instance makes getInstance build a new ConsentManager instead of reusing one
        // left by an earlier test.
        ConsentManager.instance = null;
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        SettingsActivity.SettingsFragment fragment = open(activity);

        fragment.findPreference("legal_notice").performClick();
        assertEquals("https://www.tvapp.example/aviso-legal", shadowOf(activity).getNextStartedActivity().getDataString());
        fragment.findPreference("privacy_policy").performClick();
        assertEquals("https://www.tvapp.example/politica-de-privacidad", shadowOf(activity).getNextStartedActivity().getDataString());

        fragment.findPreference("licenses").performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.app.Dialog licences = ShadowDialog.getLatestDialog();
        assertTrue(licences.isShowing());
        String shown = AppDriver.visibleText(licences.getWindow().getDecorView());
        // Only the first 20 characters of the licences text are matched, along with the close
        // label.
        assertTrue(shown, shown.contains(activity.getString(R.string.dialog_licenses_text).substring(0, 20)));
        assertTrue(shown, shown.contains(activity.getString(R.string.dialog_licenses_close)));

        fragment.findPreference("privacy_options").performClick();
        assertNotNull(ConsentManager.getInstance().consentInformation);
        assertTrue(ConsentManager.getInstance().requestCompleted);
        assertTrue(ConsentManager.getInstance().consentHandled);
    }

    @Test
    public void theAccountRowPullsTheSettingsFromTheCloudWhenSignedIn() throws Exception {
        // nanoTime makes each run's address new, so every run signs up a fresh account.
        String email = "eva" + System.nanoTime() + "@example.org";
        SupabaseBackend.INSTANCE.signUp(email, "secret1");
        assertTrue(AppDriver.signIn(email, "secret1").isFinishing());
        String id = ClientExtensions.auth(ActivityUtils.client).currentUser().id;
        // The cloud row holds marquee false, with profile_id as the conflict key, and the local
        // value is set to true next; a false read at the end can therefore only come from the
        // pull.
        SupabaseTables.INSTANCE.upsert("profiles_user_settings", Map.of("profile_id", id, "settings", "{\"marquee\":false}", "checksum", "c1"), List.of("profile_id"));
        PreferenceStore.getInstance().put(true, "KEY_SETTINGS_TEXT_MARQUEE");
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        // The account row starts the pull; the wait ends on the sync-down-ok toast and fails after
        // 20 seconds.
        open(activity).findPreference("supabase_user").performClick();
        AppDriver.idleUntil("the settings from the cloud", 20000L,
                () -> activity.getString(R.string.supabase_settings_sync_down_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PreferenceStore.getInstance().get("KEY_SETTINGS_TEXT_MARQUEE", Boolean.class, Boolean.TRUE));
    }
}
