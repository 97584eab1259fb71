/*
 * Robolectric tests run the main activity's EPG tab on a tall phone-sized screen and check the
 * guide grid's response to taps, D-pad keys, a missing server guide, search and favourites.
 * openGuide starts from a fresh install with the test data served, and openTheEpgTab waits until
 * the grid is laid out. Taps are built from the grid's own geometry minus its scroll offsets.
 * Dialog content is read as the visible text of the latest shown dialog. openTheEpgTab sets the
 * main field, so each test opens the tab before using it for keys, menus or started intents.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.components.EPGLayout;
import com.cyvavex.player.ui.DetailChannelActivity;
import com.google.android.material.navigation.NavigationBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class EpgTest {
    /**
     * Sends a down and an up at the same point 10 ms apart with no move between them, so the grid
     * sees a tap and not a drag; x and y are view coordinates, so callers subtract the scroll
     * offsets first.
     */
    private static void tap(EPGLayout grid, int x, int y) {
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Null until openTheEpgTab runs; the tests read the started-activity queue, the toolbar and
     * key handling through it.
     */
    private MainActivity main;

    /** Starts the program and opens the EPG tab; returns the grid once it shows three channels or more. */
    private EPGLayout openGuide() throws Exception {
        AppDriver.freshInstall();
        AppDriver.serve(AppDriver.DATA);
        return openTheEpgTab();
    }

    /**
     * Kept apart from openGuide so the cache test can choose its own served data before opening
     * the tab.
     */
    private EPGLayout openTheEpgTab() throws Exception {
        main = AppDriver.startFromLauncher();
        ((NavigationBarView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_epg);
        // A one-element array lets the lambda hand the found grid back, since a lambda may only
        // capture effectively final locals.
        EPGLayout[] grid = new EPGLayout[1];
        // Waits up to 30 s; a width above zero means layout has run, which the tap coordinates
        // taken from the grid's positions need.
        AppDriver.idleUntil("the guide grid", 30000L, () -> (grid[0] = main.findViewById(R.id.epg_layout)) != null
                && grid[0].epgData != null && grid[0].channelCount() >= 3 && grid[0].getWidth() > 0);
        return grid[0];
    }

    private static String dialogText() throws Exception {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        AppDriver.idleUntil("the dialog", 1000L, () -> true);
        return AppDriver.visibleText(dialog.getWindow().getDecorView());
    }

    @Test
    public void epgTabShowsTheGridAndTapsOpenTheProgrammeDialogAndTheDetailScreen() throws Exception {
        EPGLayout epg = openGuide();
        long now = System.currentTimeMillis();
        EpgChannel first = epg.epgData.channels.get(0);
        // Index of the programme on air now on channel 0; the assertion also needs a following
        // programme, because the positive button steps to it.
        int current = epg.findProgramIndex(0, now);
        assertTrue("no programme on now in " + first.id, current >= 0 && current + 1 < first.events.size());
        // Vertical centre of channel 0's row in view coordinates.
        int rowY = epg.getChannelTop(0) - epg.getScrollY() + epg.channelHeight / 2;

        // Two pixels right of the "now" position, so the tap lands in the cell of the programme on
        // air.
        tap(epg, epg.getTimePosition(now) - epg.getScrollX() + 2, rowY);
        String text = dialogText();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(text, text.contains(first.events.get(current).title));
        // The positive button moves the same dialog to the next programme and the negative button
        // moves it back, so the three texts must show current, next, current.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        text = dialogText();
        assertTrue(text, text.contains(first.events.get(current + 1).title));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        text = dialogText();
        assertTrue(text, text.contains(first.events.get(current).title));
        // The watch button starts playback with the first-option extra set to true.
        dialog.findViewById(R.id.alert_epg_watch_tv).performClick();
        Intent watch = shadowOf(main).getNextStartedActivity();
        assertTrue(watch.getBooleanExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", false));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Runs the main looper so the neutral button's dismissal takes effect before the isShowing
        // check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());

        // Half a channel width from the left edge hits the channel column, which opens the detail
        // screen and not the programme dialog.
        tap(epg, epg.channelWidth / 2, rowY);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailChannelActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(first.id, ((ChannelGroup) intent.getSerializableExtra("com.example.canalestdt.CHANNEL_DETAIL")).epgId);
        // Builds the detail activity from the captured intent and waits until it shows the title
        // of the programme on air.
        DetailChannelActivity detail = Robolectric.buildActivity(DetailChannelActivity.class, intent).setup().get();
        AppDriver.idleUntil("the detail screen", 10000L, () -> AppDriver.visibleText(detail.getWindow().getDecorView())
                .contains(first.events.get(current).title));
    }

    @Test
    public void keysMoveAcrossChannelsAndProgrammesOpenTheProgramme() throws Exception {
        EPGLayout epg = openGuide();
        assertTrue(epg.requestFocus());
        long now = System.currentTimeMillis();
        // The first DOWN selects channel 0 and the programme on air now.
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(Integer.valueOf(0), epg.selectedChannel);
        EpgEntry first = epg.selectedProgram;
        assertTrue(first.startTime <= now && now < first.endTime);

        // The second DOWN keeps the time position: the programme on channel 1 must cover the
        // midpoint of the previous one. For example, if the first ran 10:00–11:00, the one below
        // must include 10:30.
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(Integer.valueOf(1), epg.selectedChannel);
        long middle = (first.startTime + first.endTime) / 2L;
        EpgEntry below = epg.selectedProgram;
        assertTrue(below.startTime <= middle && middle < below.endTime);
        // RIGHT goes to the programme that starts when the selected one ends, and LEFT returns to
        // an entry equal to the one selected before.
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(below.endTime, epg.selectedProgram.startTime);
        main.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(below, epg.selectedProgram);

        main.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        String text = dialogText();
        assertTrue(text, text.contains(below.title));
    }

    @Test
    public void guideComesFromTheDiskCacheWhenTheServerLacksIt() throws Exception {
        AppDriver.freshInstall();
        // Clears the cached singleton so the first start loads the guide afresh and writes it to
        // disk.
        EpgCache.instance = null;
        AppDriver.serve(AppDriver.DATA);
        AppDriver.startFromLauncher();
        // Cleared again so the second open cannot use the in-memory guide and has to read the disk
        // copy.
        EpgCache.instance = null;
        // The main TV guide is now missing from the server, so "Cooking Today" can only come from
        // the cache, and backup URLs must stay off.
        AppDriver.serve(AppDriver.dataWithout("www.epg-main.example/epg/TV.json"));
        try {
            openTheEpgTab();
            assertEquals("Cooking Today", EpgCache.getInstance().getCurrentProgram(EpgType.TV, "La1.TV").title);
            assertFalse(EpgCache.getInstance().useBackupUrls);
        } finally {
            // Restores the full data in a finally block, so the reduced set does not outlast this
            // test even when an assertion fails.
            AppDriver.serve(AppDriver.DATA);
        }
    }

    @Test
    public void searchAndFavouritesOnlyNarrowTheGuide() throws Exception {
        EPGLayout epg = openGuide();
        // Marked before the count is taken; the favourites filter is only applied later, through
        // the menu.
        FavoritesStore.setTvFavorite(RuntimeEnvironment.getApplication(), "La 2", true);
        int all = epg.channelCount();
        MenuItem searchItem = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        searchItem.expandActionView();
        ((SearchView) searchItem.getActionView()).setQuery("tv3", false);
        AppDriver.idleUntil("the search", 5000L, () -> epg.channelCount() == 1);
        assertEquals("TV3.TV", epg.epgData.channels.get(0).id);
        // Collapsing the search brings back the count taken before searching.
        searchItem.collapseActionView();
        AppDriver.idleUntil("the whole guide", 5000L, () -> epg.channelCount() == all);

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_favorites));
        AppDriver.idleUntil("favourites only", 5000L, () -> epg.channelCount() == 1);
        assertEquals("La2.TV", epg.epgData.channels.get(0).id);
    }
}
