/*
 * Tests the TV and radio list tabs of the main screen against data served by AppDriver: opening a
 * detail screen by tap or long press, refreshing after a returned change, search, favourites only,
 * hidden channels, the community filter, the radio tab's prompt, the TV-device scroll arrow, the
 * timeout message, the disk fallback when list hosts fail, and where ad rows go. Helpers read the
 * visible text of the content frame and find its first RecyclerView depth first, and tests poll
 * with AppDriver.idleUntil because lists load asynchronously. Tests that clear the
 * ChannelRepository singleton or change the served data put them back in finally blocks, because
 * these statics outlive a single test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ChannelListsTest {
    /**
     * Reads only the content frame, so checks cover whichever tab's list is showing and not the
     * toolbar.
     */
    private static String text(MainActivity main) {
        return AppDriver.visibleText(main.findViewById(R.id.content_frame));
    }

    /**
     * Polls for up to 20 seconds for the text to appear in the list area.
     */
    private static void waitFor(MainActivity main, String what) throws Exception {
        AppDriver.idleUntil(what, 20000L, () -> text(main).contains(what));
    }

    private static void install() throws Exception {
        AppDriver.freshInstall();
        // Set after the fresh install and before any launch, so the launch reads it as already
        // accepted.
        PreferenceStore.getInstance().put(true, "KEY_HAS_USED_ACCEPTED_AGREEMENT");
        AppDriver.serve(AppDriver.DATA);
    }

    private static MainActivity start() throws Exception {
        install();
        return AppDriver.startFromLauncher();
    }

    /** Taps the row of the list showing the text and returns the detail screen it opened. */
    private static Intent tapRow(MainActivity main, String name) throws Exception {
        // Returns the intent the tap started, not a running activity.
        return openRow(main, name, false);
    }

    /**
     * A row matches when its visible text starts with the name and a newline, so "TV3" does not
     * match a row beginning "TV3 Extra"; the row must start the detail activity, and no match
     * among attached rows fails the test.
     */
    private static Intent openRow(MainActivity main, String name, boolean longPress) throws Exception {
        RecyclerView list = find(main.findViewById(R.id.content_frame));
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (AppDriver.visibleText(row).startsWith(name + "\n")) {
                assertTrue(longPress ? row.performLongClick() : row.performClick());
                Intent started = shadowOf(main).getNextStartedActivity();
                assertEquals(DetailChannelActivity.class.getName(), started.getComponent().getClassName());
                return started;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Depth-first over children in order; returns the first RecyclerView found, or null when the
     * tree holds none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aTvChannelTapOpensItsDetailScreenWithTheExtrasTheScreenReads() throws Exception {
        MainActivity main = start();
        waitFor(main, "TV3");
        Intent detail = tapRow(main, "TV3");
        // The serialized ChannelGroup, the type string and the first-option flag are the extras
        // the detail screen is started with; a plain tap sends the flag as false.
        assertEquals("TV3", ((ChannelGroup) detail.getSerializableExtra("com.example.canalestdt.CHANNEL_DETAIL")).name);
        assertEquals("TV", detail.getStringExtra("com.example.canalestdt.CHANNEL_TYPE"));
        assertFalse(detail.getBooleanExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", true));
        // A long press opens the same screen, asking it to play the first option at once.
        Intent pressed = openRow(main, "TV3", true);
        assertEquals("TV3", ((ChannelGroup) pressed.getSerializableExtra("com.example.canalestdt.CHANNEL_DETAIL")).name);
        assertTrue(pressed.getBooleanExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", false));
        // Building the screen from the tap's intent checks that these extras are enough for it to
        // show the channel.
        DetailChannelActivity screen = org.robolectric.Robolectric.buildActivity(DetailChannelActivity.class, detail).setup().get();
        AppDriver.idleUntil("the detail screen", 10000L, () -> AppDriver.visibleText(screen.getWindow().getDecorView()).contains("TV3"));

        // The detail screen hid the channel and says the list changed: back on the list it is gone.
        AppDriver.main.pause();
        FavoritesStore.setTvHidden(main, "TV3", true);
        shadowOf(main).receiveResult(detail, android.app.Activity.RESULT_OK,
                new Intent().putExtra("com.example.canalestdt.EXTRA_LIST_CHANGED", true));
        AppDriver.main.resume();
        AppDriver.idleUntil("the refreshed list", 5000L, () -> !text(main).contains("TV3"));
    }

    @Test
    public void searchFavouritesHiddenChannelsAndTheCommunityFilterShapeTheTvList() throws Exception {
        install();
        // Favourite and hidden marks are set before launch, so the first list already reflects
        // them.
        FavoritesStore.setTvFavorite(org.robolectric.RuntimeEnvironment.getApplication(), "La 2", true);
        FavoritesStore.setTvHidden(org.robolectric.RuntimeEnvironment.getApplication(), "24h News", true);
        MainActivity main = AppDriver.startFromLauncher();
        waitFor(main, "TV3");
        String all = text(main);
        // The hidden channel is absent from the full list while others stay.
        assertTrue(all, all.contains("National") && all.contains("La 1") && !all.contains("24h News"));

        SearchView search = (SearchView) ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.action_search).getActionView();
        // The lower-case query still keeps TV3 and drops La 1, so matching ignores case.
        search.setQuery("tv", false);
        AppDriver.idleUntil("the search", 5000L, () -> !text(main).contains("La 1"));
        assertTrue(text(main).contains("TV3"));
        search.setQuery("nothing like it", false);
        AppDriver.idleUntil("an empty search", 5000L, () -> !text(main).contains("TV3"));
        // Clearing the query brings the full list back.
        search.setQuery("", false);
        waitFor(main, "La 1");

        // The favourites item toggles: the first click leaves only La 2, the second restores
        // everything.
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_favorites));
        AppDriver.idleUntil("favourites only", 5000L, () -> !text(main).contains("La 1"));
        assertTrue(text(main).contains("La 2"));
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_favorites));
        waitFor(main, "La 1");

        // Cleared so getLatestDialog returns the filter dialog and not one shown earlier.
        ShadowDialog.reset();
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_filter));
        AlertDialog filter = (AlertDialog) ShadowDialog.getLatestDialog();
        AppDriver.idleUntil("the filter dialog", 5000L, filter::isShowing);
        java.util.ArrayList<CheckBox> boxes = new java.util.ArrayList<>();
        // DialogShowListener.collect gathers the check boxes of the filter layout into the list.
        DialogShowListener.collect((android.widget.LinearLayout) filter.findViewById(R.id.filters_alert_filter_channel_ll), boxes);
        for (CheckBox box : boxes) {
            // Only Catalonia is unticked; confirming must drop TV3 and store Catalonia among the
            // removed communities.
            box.setChecked(!"Catalonia".contentEquals(box.getText()));
        }
        filter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil("the filtered list", 5000L, () -> !text(main).contains("TV3") && !filter.isShowing());
        assertTrue(text(main).contains("La 1"));
        assertTrue(PreferenceStore.settings.getTvCommunitiesRemoved().contains("Catalonia"));
    }

    @Test
    public void radioSearchFavouritesAndTheNeverAnswer() throws Exception {
        install();
        FavoritesStore.setRadioFavorite(org.robolectric.RuntimeEnvironment.getApplication(), "Radio Dos", true);
        MainActivity main = AppDriver.startFromLauncher();
        waitFor(main, "TV3");
        ShadowDialog.reset();
        // Opening the radio tab for the first time is expected to show the prompt.
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Music FM");

        // "Never" closes the prompt without opening anything, and it is not asked again.
        Dialog prompt = ShadowDialog.getLatestDialog();
        // Drains every recorded start, so the null check after Never sees only what the prompt
        // itself opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start itself opened (the permission request)
        }
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppDriver.idleUntil("the prompt to close", 5000L, () -> !prompt.isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        // Never stores 1 under the prompt key; the end of the test shows that value keeps the
        // prompt from returning.
        assertEquals(1, (int) PreferenceStore.getInstance().get("KEY_SHOW_DIALOG_ONDACHANNELS_2", Integer.class, 0));

        SearchView search = (SearchView) ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar))
                .getMenu().findItem(R.id.action_search).getActionView();
        // The upper-case query keeps Radio Uno, so radio search also ignores case.
        search.setQuery("RADIO", false);
        AppDriver.idleUntil("the search", 5000L, () -> !text(main).contains("Music FM"));
        assertTrue(text(main).contains("Radio Uno"));
        search.setQuery("nothing like it", false);
        AppDriver.idleUntil("an empty search", 5000L, () -> !text(main).contains("Radio Uno"));
        search.setQuery("", false);
        waitFor(main, "Music FM");

        assertTrue(shadowOf(main).clickMenuItem(R.id.action_favorites));
        AppDriver.idleUntil("favourites only", 5000L, () -> !text(main).contains("Radio Uno"));
        assertTrue(text(main).contains("Radio Dos") && !text(main).contains("Music FM"));
        // The favourites-only choice for radio is kept in the settings.
        assertTrue(PreferenceStore.settings.isShowOnlyFavoritesRadio());
        assertTrue(shadowOf(main).clickMenuItem(R.id.action_favorites));
        waitFor(main, "Radio Uno");

        ShadowDialog.reset();
        main.findViewById(R.id.nav_tv_channels).performClick();
        // Leaving and re-entering the radio tab is where the prompt would show again.
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Music FM");
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    @Config(qualifiers = "w411dp-h300dp")
    public void onATvDeviceTheArrowButtonJumpsToTheEndAndBackToTheTopOfTheTvAndRadioLists() throws Exception {
        // The prompt key is set to 1 so the radio prompt stays out of the way; the short screen
        // height makes both lists longer than the view, and the leanback feature marks the device
        // as a TV.
        install();
        PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_LEANBACK, true);
        MainActivity main = AppDriver.startFromLauncher();
        waitFor(main, "La 1");
        jumpToTheEndAndBack(main);
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Radio Uno");
        jumpToTheEndAndBack(main);
    }

    private static void jumpToTheEndAndBack(MainActivity main) throws Exception {
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertTrue(menu.findItem(R.id.action_up_down).isVisible());
        RecyclerView list = find(main.findViewById(R.id.content_frame));
        androidx.recyclerview.widget.LinearLayoutManager layout = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        int last = list.getAdapter().getItemCount() - 1;
        // The list must start with its last item off screen, or the arrow would have nowhere to
        // go.
        assertTrue(layout.findLastVisibleItemPosition() < last);
        // Before the middle the arrow goes down; once the scroll passed the middle it goes back up.
        assertTrue(menu.performIdentifierAction(R.id.action_up_down, 0));
        AppDriver.idleUntil("the end of the list", 5000L, () -> layout.findLastVisibleItemPosition() == last);
        assertTrue(menu.performIdentifierAction(R.id.action_up_down, 0));
        AppDriver.idleUntil("the top of the list", 5000L, () -> layout.findFirstVisibleItemPosition() == 0);
    }

    @Test
    public void theTvAndRadioTabsShowTheTimeoutMessageWhenNoListArrives() throws Exception {
        MainActivity main = start();
        waitFor(main, "TV3");
        PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
        // Clearing the in-memory lists, deleting the cache file fileFor gives for 1 and serving an
        // empty directory leaves no source for either list.
        ChannelRepository.getInstance().tvChannels = null;
        ChannelRepository.getInstance().radioChannels = null;
        ChannelCache.fileFor(main, 1).delete();
        AppDriver.serve(java.nio.file.Files.createTempDirectory("no-lists"));
        try {
            main.findViewById(R.id.nav_radio_channels).performClick();
            waitFor(main, main.getString(R.string.message_timeout));
            assertFalse(text(main).contains("Radio Uno"));
            main.findViewById(R.id.nav_tv_channels).performClick();
            waitFor(main, main.getString(R.string.message_timeout));
            assertFalse(text(main).contains("TV3"));
        } finally {
            // Restored in finally so later tests get the normal data even when a check fails.
            AppDriver.serve(AppDriver.DATA);
        }
    }

    @Test
    public void withBothHostsDownTheListsComeFromTheDiskCopiesOfTheLastDownload() throws Exception {
        install();
        PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
        // Dropping the singleton forces a fresh download, which leaves the disk copies used below.
        ChannelRepository.instance = null;
        MainActivity main = AppDriver.startFromLauncher();
        waitFor(main, "TV3");
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Music FM");

        ChannelRepository.instance = null;
        // The primary and backup addresses of both lists are removed, so each download fails and
        // the repository must read the disk copies, as useCache confirms.
        AppDriver.serve(AppDriver.dataWithout("www.channel-lists.example/lists/tv.json", "backup.channel-lists.example/lists/backup/tv.json",
                "www.primary-lists.example/lists/radio.json", "www.mirror-lists.example/lists/backup/radio.json"));
        try {
            MainActivity again = AppDriver.startFromLauncher();
            waitFor(again, "TV3");
            assertTrue(ChannelRepository.getInstance().useCache);
            again.findViewById(R.id.nav_radio_channels).performClick();
            waitFor(again, "Music FM");
        } finally {
            ChannelRepository.instance = null;
            // The EPG cache's disk flag is turned off with the other statics so later tests start
            // without it.
            EpgCache.getInstance().useDiskCache = false;
            AppDriver.serve(AppDriver.DATA);
        }
    }

    /**
     * Returns the positions whose view type is 2, the type this test counts as an ad row.
     */
    private static java.util.List<Integer> adRows(MainActivity main) {
        RecyclerView.Adapter<?> adapter = find(main.findViewById(R.id.content_frame)).getAdapter();
        java.util.List<Integer> rows = new java.util.ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemViewType(i) == 2) {
                rows.add(i);
            }
        }
        return rows;
    }

    @Test
    public void anUnpaidUserGetsAnAdRowAtTheTopOfAShortListAndBeforeTheSeventeenthItemOfALongOne() throws Exception {
        install();
        PreferenceStore.getInstance().put(1, "KEY_SHOW_DIALOG_ONDACHANNELS_2");
        ChannelRepository.instance = null;
        // The radio list gets 20 more stations: 25 items with headers, in two columns.
        java.nio.file.Path root = AppDriver.dataWithout();
        java.nio.file.Path radio = root.resolve("www.primary-lists.example/lists/radio.json");
        org.json.JSONObject json = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(radio), "UTF-8"));
        org.json.JSONArray stations = json.getJSONArray("countries").getJSONObject(0).getJSONArray("ambits").getJSONObject(0).getJSONArray("channels");
        // Copies the first station twenty times under new names into the first ambit of the first
        // country.
        for (int i = 0; i < 20; i++) {
            stations.put(new org.json.JSONObject(stations.getJSONObject(0).toString()).put("name", "Station " + i));
        }
        java.nio.file.Files.write(radio, json.toString().getBytes("UTF-8"));
        AppDriver.serve(root);
        try {
            MainActivity main = AppDriver.startFromLauncher();
            waitFor(main, "TV3");
            // The TV list is short, so its single ad row sits at position 0.
            assertEquals(java.util.Arrays.asList(0), adRows(main));
            main.findViewById(R.id.nav_radio_channels).performClick();
            waitFor(main, "Radio Uno");
            // 25 items with headers plus one ad row give 26.
            assertEquals(26, find(main.findViewById(R.id.content_frame)).getAdapter().getItemCount());
            // Position 16 is just before the seventeenth item, counting from 0.
            assertEquals(java.util.Arrays.asList(16), adRows(main));
            // Ads switched off in the settings: no ad rows.
            PreferenceStore.getInstance().put(false, "KEY_SETTINGS_SHOW_ADS");
            main.findViewById(R.id.nav_tv_channels).performClick();
            waitFor(main, "TV3");
            assertEquals(java.util.Collections.emptyList(), adRows(main));
        } finally {
            ChannelRepository.instance = null;
            AppDriver.serve(AppDriver.DATA);
        }
    }

    @Test
    public void theRadioTabListsStationsAsksOnceAndOpensAStation() throws Exception {
        MainActivity main = start();
        waitFor(main, "TV3");
        ShadowDialog.reset();
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Music FM");
        String text = text(main);
        assertTrue(text, text.contains("National") && text.contains("Radio Uno") && text.contains("Music"));

        Dialog prompt = ShadowDialog.getLatestDialog();
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppDriver.idleUntil("the prompt to close", 5000L, () -> !prompt.isShowing());
        assertEquals(0, (int) PreferenceStore.getInstance().get("KEY_SHOW_DIALOG_ONDACHANNELS_2", Integer.class, 0));
        Intent detail = tapRow(main, "Music FM");
        assertEquals("Music FM", ((ChannelGroup) detail.getSerializableExtra("com.example.canalestdt.CHANNEL_DETAIL")).name);
        // A radio row opens the same detail screen, with RADIO as the type.
        assertEquals("RADIO", detail.getStringExtra("com.example.canalestdt.CHANNEL_TYPE"));

        ShadowDialog.reset();
        main.findViewById(R.id.nav_tv_channels).performClick();
        main.findViewById(R.id.nav_radio_channels).performClick();
        AppDriver.idleUntil("the prompt again", 5000L, () -> ShadowDialog.getLatestDialog() != null);
        Dialog again = ShadowDialog.getLatestDialog();
        ((AlertDialog) again).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppDriver.idleUntil("the prompt to close", 5000L, () -> !again.isShowing());
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(1, (int) PreferenceStore.getInstance().get("KEY_SHOW_DIALOG_ONDACHANNELS_2", Integer.class, 0));

        ShadowDialog.reset();
        main.findViewById(R.id.nav_tv_channels).performClick();
        main.findViewById(R.id.nav_radio_channels).performClick();
        waitFor(main, "Music FM");
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
