/*
 * Exercises the account flows against the in-process backend: sign-up through its screen, a
 * refused and an accepted sign-in, sign-out, password recovery through a mailed link, pushing
 * favourites, hidden channels and settings to backend tables and pulling them back after a data
 * wipe, and the hourly last-seen write. Each test builds its email address from System.nanoTime,
 * so accounts from other tests in the same backend do not clash. Screens are built with
 * Robolectric and their fields filled directly; success is judged by the screen finishing, and
 * backend writes are polled because they complete off the main thread.
 */
package com.cyvavex.player.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.SettingsActivity;
import com.cyvavex.player.ui.DetailChannelActivity;

import androidx.preference.ListPreference;
import androidx.preference.SwitchPreferenceCompat;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.ActivityUtils;
import unnamed.ClientExtensions;
import unnamed.CollaboratorState;
import unnamed.FavoritesStore;
import unnamed.PreferenceStore;
import unnamed.SupabaseBackend;
import unnamed.SupabaseTables;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class AccountTest {
    @Test
    public void signUpSignInAndSignOutThroughTheScreensAndAWrongPasswordIsRefused() throws Exception {
        String email = "ana" + System.nanoTime() + "@example.org";
        // Robolectric builds the screen and runs it to resumed, so its input fields can be filled
        // directly.
        LoginSignupActivity signup = Robolectric.buildActivity(LoginSignupActivity.class).setup().get();
        signup.emailInput.setText(email);
        signup.passwordInput.setText("secret1");
        signup.nameInput.setText("Ana");
        // Both boxes are ticked before submitting, as a user would tick them.
        signup.ageCheckBox.setChecked(true);
        signup.termsCheckBox.setChecked(true);
        signup.signupButton.performClick();
        // The sign-up counts as done when the screen finishes; the backend call is awaited for up
        // to 20 seconds.
        AppDriver.idleUntil("the sign-up", 20000L, signup::isFinishing);

        // A wrong password leaves the login screen open and shows the user/password error toast.
        LoginActivity refused = AppDriver.signIn(email, "wrong-password");
        assertFalse(refused.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast(), refused.getString(R.string.login_userpassword_error).equals(ShadowToast.getTextOfLatestToast()));

        assertTrue(AppDriver.signIn(email, "secret1").isFinishing());
        // A successful sign-in leaves a session that the sign-out below removes.
        assertTrue(CollaboratorState.hasSession());

        AppDriver.signOut();
        assertFalse(CollaboratorState.hasSession());
    }

    @Test
    public void aForgottenPasswordIsResetThroughTheMailedRecoveryLink() throws Exception {
        String email = "eva" + System.nanoTime() + "@example.org";
        // The account is created in the backend directly, since only recovery is under test here.
        SupabaseBackend.INSTANCE.signUp(email, "secret1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_forgot_button).performClick();
        // The forgot button's recorded intent is replayed into a real activity, as Robolectric
        // does not start it.
        LoginForgotPasswordActivity forgot = Robolectric.buildActivity(LoginForgotPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        forgot.emailInput.setText(email);
        forgot.submitButton.performClick();
        // Polls the backend's list of sent mails for one to this address; its link is then taken
        // from the first match.
        AppDriver.idleUntil("the reset mail", 20000L, () -> SupabaseBackend.INSTANCE.sentMails.stream().anyMatch(m -> m.getEmail().equals(email)));
        String link = SupabaseBackend.INSTANCE.sentMails.stream().filter(m -> m.getEmail().equals(email)).findFirst().get().getLink();

        // The mail's link opens the screen the manifest names for it, which imports the session.
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        // resolveActivity checks that the manifest's intent filter routes a browsable view of the
        // link to the recovery screen.
        assertTrue(LoginForgotPasswordActivity.class.getName().equals(forgot.getPackageManager().resolveActivity(view, 0).activityInfo.name));
        LoginForgotPasswordActivity recovery = Robolectric.buildActivity(LoginForgotPasswordActivity.class, view).setup().get();
        // The new password field is shown only once the link has been handled, so its visibility
        // marks the screen as ready.
        AppDriver.idleUntil("the password field", 20000L, () -> recovery.passwordLayout.getVisibility() == android.view.View.VISIBLE);
        recovery.emailInput.setText(email);
        recovery.passwordInput.setText("newsecret");
        recovery.submitButton.performClick();
        AppDriver.idleUntil("the new password", 20000L, recovery::isFinishing);

        // After the reset the old password is refused and the new one accepted.
        assertFalse(AppDriver.signIn(email, "secret1").isFinishing());
        assertTrue(AppDriver.signIn(email, "newsecret").isFinishing());
    }

    @Test
    public void aFavouriteAHiddenChannelAndTheScreensSettingsArePushedOnChangeAndASignedInStartPullsThemBack() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        // Emptying the tables means the anyMatch checks below can only see rows this test wrote.
        SupabaseTables.INSTANCE.reset();
        String email = "luis" + System.nanoTime() + "@example.org";
        SupabaseBackend.INSTANCE.signUp(email, "secret1");
        assertTrue(AppDriver.signIn(email, "secret1").isFinishing());

        MainActivity main = AppDriver.startFromLauncher();
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.findText(main.getWindow().getDecorView(), "La 1") != null);
        // Visibility starts at 0; the wait below expects the first hide to change it and upload it
        // as 1.
        PreferenceStore.settings.getUserSettings().setHiddenChannelsVisibility(0);
        DetailChannelActivity channel = AppDriver.openFrom(main, "La 1", DetailChannelActivity.class);
        shadowOf(channel).clickMenuItem(R.id.action_favorites);
        shadowOf(channel).clickMenuItem(R.id.action_hide);
        // The three pushes land asynchronously, so all three tables are polled together until the
        // favourite, the hidden entry and the settings value appear.
        AppDriver.idleUntil("the favourite and the hidden channel in the cloud", 20000L, () ->
                SupabaseTables.INSTANCE.select("profile_favorite_items", Map.of()).stream().anyMatch(r -> "La 1".equals(r.get("item_slug")) && "TV".equals(r.get("item_type")))
                && SupabaseTables.INSTANCE.select("profile_hidden_items", Map.of()).stream().anyMatch(r -> "La 1".equals(r.get("entity_slug")))
                // the first hide turns on the hidden channels' visibility setting, which is uploaded
                && SupabaseTables.INSTANCE.select("profiles_user_settings", Map.of()).stream().anyMatch(r -> String.valueOf(r.get("settings")).contains("\"hidden_channels_visibility\":1")));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Runs pending main-thread work so the settings fragment is attached before it is looked
        // up by id.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        SettingsActivity.SettingsFragment screen = (SettingsActivity.SettingsFragment) settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        ((ListPreference) screen.findPreference("KEY_SETTINGS_DARK_MODE_V2")).setValue("1");
        ((SwitchPreferenceCompat) screen.findPreference("KEY_SETTINGS_TEXT_MARQUEE")).setChecked(false);
        // Changing the two preferences on the screen must push them into the settings JSON as
        // dark_mode "1" and marquee false.
        AppDriver.idleUntil("the settings in the cloud", 20000L, () -> SupabaseTables.INSTANCE.select("profiles_user_settings", Map.of()).stream()
                .anyMatch(r -> String.valueOf(r.get("settings")).contains("\"dark_mode\":\"1\"") && String.valueOf(r.get("settings")).contains("\"marquee\":false")));

        // Sign out, clear the app's data and sign in again: the start gets both back.
        AppDriver.signOut();
        AppDriver.clearData();
        // The favourite is gone locally, so the values checked after the next start can only have
        // come from the backend.
        assertFalse(FavoritesStore.isTvFavorite("La 1"));
        assertTrue(AppDriver.signIn(email, "secret1").isFinishing());
        AppDriver.startFromLauncher();
        assertTrue(FavoritesStore.isTvFavorite("La 1"));
        assertTrue(FavoritesStore.isTvHidden("La 1"));
        // Each get has a default unlike the synced value, so a preference that was not pulled back
        // fails the check.
        assertEquals(Integer.valueOf(1), PreferenceStore.getInstance().get("KEY_SETTINGS_HIDDEN_CHANNELS_VISIBILITY", Integer.class, 0));
        assertEquals(Integer.valueOf(1), PreferenceStore.getInstance().get("KEY_SETTINGS_DARK_MODE_V2", Integer.class, 2));
        assertFalse(PreferenceStore.getInstance().get("KEY_SETTINGS_TEXT_MARQUEE", Boolean.class, true));
    }

    @Test
    public void aSignedInStartWritesLastSeenAtMostHourlyAndReadsTheCollaboratorFlag() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        String email = "rosa" + System.nanoTime() + "@example.org";
        SupabaseBackend.INSTANCE.signUp(email, "secret1");
        assertTrue(AppDriver.signIn(email, "secret1").isFinishing());
        // The signed-in user's id keys the profile row, which is marked collaborator in the
        // backend for the start to read.
        String id = ClientExtensions.auth(ActivityUtils.client).currentUser().id;
        SupabaseTables.INSTANCE.upsert("profiles", Map.of("id", id, "collaborator", true), List.of("id"));
        Map<String, List<String>> row = Map.of("id", List.of("eq." + id));
        // Removing the last push time and the cached flag makes the next start behave as the first
        // one for this account.
        PreferenceStore.getInstance().remove("LAST_LAST_SEEN_PUSH");
        PreferenceStore.getInstance().remove("KEY_USER_COLLABORATOR");
        CollaboratorState.getInstance().collaborator = false;

        AppDriver.startFromLauncher();
        assertTrue(CollaboratorState.getInstance().collaborator);
        assertTrue(PreferenceStore.getInstance().get("KEY_USER_COLLABORATOR", Boolean.class, false));
        AppDriver.idleUntil("the last seen time", 20000L, () -> SupabaseTables.INSTANCE.select("profiles", row).get(0).get("last_seen_at") != null);
        Object seen = SupabaseTables.INSTANCE.select("profiles", row).get(0).get("last_seen_at");

        // A second start within the hour must leave last_seen_at as it was; the half-second sleep
        // gives a write time to land if one were made.
        AppDriver.startFromLauncher();
        Thread.sleep(500L);
        assertEquals(seen, SupabaseTables.INSTANCE.select("profiles", row).get(0).get("last_seen_at"));

        // The app reads the wall clock (System.currentTimeMillis), so the last push is moved an hour back.
        long pushed = PreferenceStore.getInstance().get("LAST_LAST_SEEN_PUSH", Long.class, 0L);
        // 3600000 ms is one hour, so the stored push time becomes an hour older and the next start
        // is due to write again.
        PreferenceStore.getInstance().put(pushed - 3600000L, "LAST_LAST_SEEN_PUSH");
        AppDriver.startFromLauncher();
        AppDriver.idleUntil("a new last seen time", 20000L, () -> !seen.equals(SupabaseTables.INSTANCE.select("profiles", row).get(0).get("last_seen_at")));
    }
}
