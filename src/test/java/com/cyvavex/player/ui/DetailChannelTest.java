/*
 * Drives the channel detail screen end to end under Robolectric at a tall phone size. Each test
 * installs and launches the program through AppDriver, waits for a channel in a list tab, opens
 * its detail screen, then clicks options, menu items or programme rows. The started main activity
 * is kept in a field, so a second open in the same test reuses the running list instead of
 * reinstalling. Effects are read back from recorded intents, toasts, dialogs, fragments, the
 * preference and favourite stores and the shadow alarm manager.
 */
package com.cyvavex.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebViewClient;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.SplashScreenActivity;
import com.cyvavex.player.WebViewActivity;
import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.services.VideoPlayerService;
import com.google.android.material.navigation.NavigationBarView;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoritesStore;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class DetailChannelTest {
    /**
     * Set by the first openFromList call of a test and reused after it; JUnit builds a new
     * instance for each test, so each test starts from a fresh install.
     */
    private MainActivity main;

    /** Starts the program and opens the detail screen of a TV channel from the TV list, once it shows the programme. */
    private DetailChannelActivity openFromTvList(String name, String programme) throws Exception {
        // The TV tab is the one showing after launch, so openFromList does not select it.
        return openFromList(R.id.nav_tv_channels, name, programme);
    }

    /** Starts the program and opens the detail screen of a channel from the list of the tab, once it shows the text. */
    private DetailChannelActivity openFromList(int tab, String name, String programme) throws Exception {
        // Only the first call installs, serves the test data and launches; a later call in the
        // same test reuses the running screen, so preferences put in between stay in force.
        if (main == null) {
            AppDriver.freshInstall();
            AppDriver.serve(AppDriver.DATA);
            main = AppDriver.startFromLauncher();
        }
        // Selecting the tab item switches the list shown in the same main activity.
        if (tab != R.id.nav_tv_channels) {
            ((NavigationBarView) main.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        }
        View list = main.getWindow().getDecorView();
        // Polls for up to 20 seconds because the list is filled asynchronously from the served
        // data.
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.visibleText(list).contains(name));
        // The programme text is awaited as well, so the returned screen already shows its guide
        // data and not only the channel name.
        DetailChannelActivity detail = AppDriver.openFrom(main, name, DetailChannelActivity.class);
        AppDriver.idleUntil("the detail screen", 20000L, () -> AppDriver.visibleText(detail.getWindow().getDecorView()).contains(programme));
        return detail;
    }

    /**
     * Clicks the view showing the text and returns the next activity the detail screen started, or
     * null when the click started none.
     */
    private static Intent click(DetailChannelActivity detail, String text) throws Exception {
        View view = AppDriver.findText(detail.getWindow().getDecorView(), text);
        // performClick returns false for a view with no click listener, so the loop climbs to the
        // first ancestor that handles the click, such as the row holding a label.
        while (!view.performClick()) {
            view = (View) view.getParent();
        }
        // A condition that is already true just lets the looper run the click's posted work once
        // before the started activity is read.
        AppDriver.idleUntil("the click", 2000L, () -> true);
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void tvListOpensTheChannelAndItsM3u8OptionPlaysInThePlayerDialogUnderTheWifiRule() throws Exception {
        DetailChannelActivity detail = openFromTvList("La 1", "Cooking Today");
        String text = AppDriver.visibleText(detail.getWindow().getDecorView());
        assertTrue(text, text.contains("La 1") && text.contains("HD") && text.contains("SD") && text.contains("Web") && text.contains("Quiz Night"));

        // With the value 1 the HD click is expected to be refused with the no-wifi toast and to
        // add no "tg5" fragment; put takes the value first and the key second.
        PreferenceStore.getInstance().put(1, "KEY_SETTINGS_PLAY_ONLY_WIFI");
        click(detail, "HD");
        assertEquals(detail.getString(R.string.preference_player_blocked_no_wifi), ShadowToast.getTextOfLatestToast());
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("tg5"));

        // With 2 the same click must open the player fragment; binding to VideoPlayerService is
        // answered with the binder of a service built here, since nothing else would supply one.
        PreferenceStore.getInstance().put(2, "KEY_SETTINGS_PLAY_ONLY_WIFI");
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, VideoPlayerService.class),
                Robolectric.buildService(VideoPlayerService.class).create().get().binder);
        click(detail, "HD");
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("tg5"));
    }

    @Test
    public void webAndYoutubeOptionsOpenTheInAppBrowser() throws Exception {
        DetailChannelActivity detail = openFromTvList("La 1", "Cooking Today");
        Intent web = click(detail, "Web");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // Robolectric only records started activities, so the captured intent is launched by hand
        // to see which address the web view loads.
        WebViewActivity browser = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("https://www.tv-web.example/?c=la1", shadowOf(browser.webView).getLastLoadedUrl());
        // With the internal browser off, the same option must hand the same address to an outside
        // ACTION_VIEW intent.
        PreferenceStore.getInstance().put(false, "KEY_SETTINGS_INTERNAL_BROWSER");
        Intent outside = click(detail, "Web");
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://www.tv-web.example/?c=la1", outside.getDataString());
        detail.finish();

        // With this setting on, the YouTube option is expected to carry the iframe extra and open
        // the local player page instead of the site.
        PreferenceStore.getInstance().put(true, "KEY_SETTINGS_INTERNAL_YOUTUBE_BROWSER");
        detail = openFromTvList("24h News", "News Bulletin");
        Intent youtube = click(detail, "YouTube");
        assertTrue(youtube.getBooleanExtra("CHANNEL_FORCE_YOUTUBE_IFRAME", false));
        WebViewActivity player = Robolectric.buildActivity(WebViewActivity.class, youtube).setup().get();
        assertEquals(WebViewActivity.YOUTUBE_PLAYER_PAGE, shadowOf(player.webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(player.webView).getWebViewClient();
        // A stub request for the player page as the web view would send it, so the client's
        // interception can be called directly.
        WebResourceResponse page = client.shouldInterceptRequest(player.webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(WebViewActivity.YOUTUBE_PLAYER_PAGE); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
        // The intercepted page is served by the app itself and must define window.TDTPlayer.
        assertTrue(new String(page.getData().readAllBytes(), "UTF-8").contains("window.TDTPlayer"));
        // Finishing the page load must evaluate a start call naming the channel's live stream,
        // read back from the shadow web view.
        client.onPageFinished(player.webView, WebViewActivity.YOUTUBE_PLAYER_PAGE);
        String start = shadowOf(player.webView).getLastEvaluatedJavascript();
        assertTrue(start, start.contains("TDTPlayer.start") && start.contains("live_stream?channel=UC0000000000000000000024"));
    }

    @Test
    public void favouriteHideWithTheGuestLimitAndShare() throws Exception {
        DetailChannelActivity detail = openFromTvList("La 1", "Cooking Today");
        shadowOf(detail).clickMenuItem(R.id.action_favorites);
        assertTrue(FavoritesStore.isTvFavorite("La 1"));
        // The detail screen sets EXTRA_LIST_CHANGED in its result so the list it came from can
        // refresh.
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("com.example.canalestdt.EXTRA_LIST_CHANGED", false));

        // With five other channels hidden, hiding La 1 is refused; after unhiding E, four remain
        // and the hide succeeds, which places the limit this test checks at five.
        for (String name : new String[] {"A", "B", "C", "D", "E"}) {
            FavoritesStore.setTvHidden(detail, name, true);
        }
        shadowOf(detail).clickMenuItem(R.id.action_hide);
        assertFalse(FavoritesStore.isTvHidden("La 1"));
        FavoritesStore.setTvHidden(detail, "E", false);
        shadowOf(detail).clickMenuItem(R.id.action_hide);
        assertTrue(FavoritesStore.isTvHidden("La 1"));

        // Share starts a chooser; the wrapped EXTRA_INTENT carries text with the current programme
        // in quotes and the channel name.
        shadowOf(detail).clickMenuItem(R.id.action_share);
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String body = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(body, body.contains("'Cooking Today'") && body.contains("La 1"));
    }

    /**
     * Waits up to five seconds for the programme's guide row to be laid out, then taps its
     * reminder bell; the one-element array lets the lambda hand the row out.
     */
    private static void clickReminder(DetailChannelActivity detail, String programme) throws Exception {
        View[] row = new View[1];
        AppDriver.idleUntil("the programme row", 5000L, () -> (row[0] = rowOf(detail.findViewById(R.id.channel_source_epg_rv), programme)) != null);
        row[0].findViewById(R.id.epg_item_notify).performClick();
        AppDriver.idleUntil("the click", 2000L, () -> true);
    }

    /**
     * Only children currently attached to the list are scanned, so a programme scrolled out of
     * view gives null; rows without a notify view are skipped.
     */
    private static View rowOf(android.view.ViewGroup list, String programme) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(R.id.epg_item_notify) != null && AppDriver.visibleText(row).contains(programme)) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void remindersAt15And60MinutesScheduleAlarmsUpToTheGuestLimit() throws Exception {
        // Granting the notification permission keeps the reminder click from being held up by a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DetailChannelActivity detail = openFromTvList("La 1", "Quiz Night");
        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        clickReminder(detail, "Quiz Night");
        // One reminder schedules two alarms, the 15 and 60 minute ones the test name refers to.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        clickReminder(detail, "Late Film");
        // A reminder for a second programme leaves the count at two, so it is refused at the
        // limit.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void radioListOpensTheStationAndItsFirstOptionPlaysInTheAudioService() throws Exception {
        // The audio binder is registered before opening, because the station starts playing its
        // first option as the screen opens.
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class),
                Robolectric.buildService(AudioPlayerService.class).create().get().binder);
        // For a station the name is also the text awaited on the detail screen.
        DetailChannelActivity detail = openFromList(R.id.nav_radio_channels, "Radio Uno", "Radio Uno");
        Intent[] service = new Intent[1];
        // getNextStartedService consumes the intent it returns, so the polled value is kept in the
        // array for the checks below.
        AppDriver.idleUntil("the audio service", 5000L, () -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertEquals(AudioPlayerService.class.getName(), service[0].getComponent().getClassName());
        assertEquals("RADIO", detail.channelType);
    }

    @Test
    public void webSearchMoreInfoLinksAndBackAsTheTaskRoot() throws Exception {
        DetailChannelActivity detail = openFromTvList("La 1", "Afternoon Film");
        // The web icon searches for the channel name, encoded with + for the space.
        detail.findViewById(R.id.channel_url_detail_iv).performClick();
        assertEquals("http://www.google.com/search?q=La+1", shadowOf(detail).getNextStartedActivity().getDataString());

        View[] row = new View[1];
        AppDriver.idleUntil("the programme row", 5000L, () -> (row[0] = rowOf(detail.findViewById(R.id.channel_source_epg_rv), "Afternoon Film")) != null);
        row[0].findViewById(R.id.epg_item_more_info).performClick();
        android.app.AlertDialog links = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the more-info dialog is the IMDb entry; the last item searches for programme
        // and channel together.
        assertEquals(detail.getString(R.string.epg_more_info_imdb), shadowOf(links).getItems()[1].toString());
        shadowOf(links).clickOnItem(links.getListView().getCount() - 1);
        assertEquals("https://www.google.com/search?q=Afternoon+Film+La+1", shadowOf(detail).getNextStartedActivity().getDataString());

        // Back here is expected to start the splash screen rather than only close the detail
        // screen, the task-root case the test name refers to.
        detail.onBackPressed();
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
