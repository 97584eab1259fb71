/*
 * Launches the app through AppDriver against the served data and checks the main screen end to
 * end: tabs found by fragment tag, recreation keeping the open tab, key and permission handling,
 * back, and the start-up dialogs. PreferenceStore is static and keeps what earlier tests stored,
 * so each test first calls AppDriver.freshInstall. Every wait runs the main looper through
 * AppDriver.idleUntil until its condition holds or the timeout fails the test.
 */
package com.cyvavex.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceStore;
import unnamed.TvChannelsFragment;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class MainScreenTest {
    /**
     * Clicks the navigation item, then runs the looper for up to 10 seconds until a fragment with
     * the given tag is found; a tag that never appears fails the test.
     */
    private static void openTab(MainActivity main, int id, String tag) throws Exception {
        main.findViewById(id).performClick();
        AppDriver.idleUntil("the tab " + tag, 10000L, () -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
    }

    @Test
    public void tabsOpenTheirScreensKeysReachTheListAndBackClosesTheApp() throws Exception {
        AppDriver.freshInstall();
        unnamed.ConsentManager.getInstance().consentInformation = null;
        AppDriver.serve(AppDriver.DATA);
        MainActivity main = AppDriver.startFromLauncher();
        // "La 1" shows only once the TV list has loaded from the served data, so this wait covers
        // that fetch.
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.visibleText(main.findViewById(R.id.content_frame)).contains("La 1"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("wy4") != null);
        assertTrue(main.initialized);
        AppDriver.screenshot(main, "tab-tv.png");
        openTab(main, R.id.nav_radio_channels, "n14");
        AppDriver.idleUntil("the radio list", 20000L, () -> AppDriver.visibleText(main.findViewById(R.id.content_frame)).contains("Radio Uno"));
        AppDriver.screenshot(main, "tab-radio.png");
        openTab(main, R.id.nav_epg, "y91");
        openTab(main, R.id.nav_info, "o82");
        AppDriver.screenshot(main, "tab-info.png");

        // Recreation goes through AppDriver.main, the controller of the screen started from the
        // launcher; lastFragmentId must come back as nav_info.
        MainActivity recreated = AppDriver.main.recreate().get();
        AppDriver.idleUntil("the info tab after recreation", 10000L,
                () -> recreated.getSupportFragmentManager().findFragmentByTag("o82") != null);
        assertEquals(R.id.nav_info, (int) recreated.lastFragmentId);

        // From the info tab, back returns to the TV tab (wy4) instead of closing the activity.
        recreated.getOnBackPressedDispatcher().onBackPressed();
        AppDriver.idleUntil("back to the TV tab", 10000L,
                () -> recreated.getSupportFragmentManager().findFragmentByTag("wy4") != null);
        TvChannelsFragment tv = (TvChannelsFragment) recreated.getSupportFragmentManager().findFragmentByTag("wy4");
        // The key is sent to the activity, and the TV fragment setting showLoadingWhenLoadMedia
        // shows that it reached the list.
        recreated.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertTrue(tv.showLoadingWhenLoadMedia);

        recreated.onRequestPermissionsResult(1, new String[]{"android.permission.POST_NOTIFICATIONS"},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(recreated.getString(R.string.message_notification_permission_denied), ShadowToast.getTextOfLatestToast());

        // The first back only changed tab; on the TV tab the second one finishes the activity.
        assertFalse(recreated.isFinishing());
        recreated.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(recreated.isFinishing());
    }

    @Test
    public void theAgreementShowsOnTheFirstLaunchOnly() throws Exception {
        AppDriver.freshInstall();
        AppDriver.serve(AppDriver.DATA);
        ShadowDialog.reset();
        AppDriver.startFromLauncher();
        // On a fresh install the agreement is the latest dialog, and since it cannot be cancelled
        // only its positive button closes it.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
        assertFalse(shadowOf(agreement).isCancelable());
        ((AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil("the agreement to close", 5000L, () -> !agreement.isShowing());
        assertTrue((Boolean) PreferenceStore.getInstance().get("KEY_HAS_USED_ACCEPTED_AGREEMENT", Boolean.class, false));

        ShadowDialog.reset();
        // The store is not reset, so a main screen built without the launcher must show no dialog
        // once the agreement is accepted.
        org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void theCollaborateDialogAndTheRateSheetShowOnceTheirCountsAreMet() throws Exception {
        AppDriver.freshInstall();
        AppDriver.serve(AppDriver.DATA);
        PreferenceStore.getInstance().put(true, "KEY_HAS_USED_ACCEPTED_AGREEMENT");
        // A count of 6 is expected to bring up the collaborate dialog at launch; after its
        // positive button the count must read 1 and the subscription fragment must open.
        PreferenceStore.getInstance().put(6, "COLLABORATE_COUNT_KEY");
        ShadowDialog.reset();
        android.content.SharedPreferences rate = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("rate_bottom_sheet_pref", Context.MODE_PRIVATE);
        // The install time is 4 days back (4 × 86,400,000 ms = 345,600,000 ms) with 4 launches
        // counted, which the test expects to meet the rate sheet's conditions.
        rate.edit().putLong("pref_rate_install_days", System.currentTimeMillis() - 4L * 86400000L)
                .putInt("pref_rate_cpt_launch_times", 4).commit();
        MainActivity main = AppDriver.startFromLauncher();
        AlertDialog collaborate = (AlertDialog) ShadowDialog.getShownDialogs().stream()
                .filter(dialog -> dialog instanceof AlertDialog).findFirst().get();
        collaborate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil("the premium offer", 10000L,
                () -> !collaborate.isShowing() && main.getSupportFragmentManager().findFragmentByTag("subscription") != null);
        assertEquals(1, (int) PreferenceStore.getInstance().get("COLLABORATE_COUNT_KEY", Integer.class, 0));
        AppDriver.idleUntil("the rate sheet", 10000L,
                () -> main.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet") != null);
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                main.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet");
        sheet.requireView().findViewById(R.id.btnRateBottomSheetNo).performClick();
        AppDriver.idleUntil("the rate sheet to close", 10000L,
                () -> main.getSupportFragmentManager().findFragmentByTag("askRateBottomSheet") == null);
        // The read defaults to true, so this passes only if "No" stored false.
        assertFalse(rate.getBoolean("pref_rate_is_agree_show_bottom_sheet", true));
    }
}
