/*
 * Drives the app end to end under Robolectric to check channel playback: opening TV and radio
 * options, the video dialog's controls, the sleep timer, saved audio track choices and remote
 * keys. Each test starts from the launcher with served channel data. It creates the player service
 * through a ServiceController and registers that service's binder, so the screens bind to the same
 * instance the test inspects. The service's start intent is taken from the shadow application and
 * delivered by hand with startCommand. Subscription and collaborator flags are process-wide
 * singletons, so any test that sets subscribed to true resets it in a finally block.
 */
package com.cyvavex.player.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.C;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.exoplayer.TrackSelectionOverrideDto;
import com.cyvavex.player.receivers.TimerReceiver;
import com.cyvavex.player.ui.DetailChannelActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowToast;

import unnamed.Billing;
import unnamed.ChannelVideoDialog;
import unnamed.CollaboratorState;
import unnamed.PreferenceStore;
import unnamed.TrackSelectionDialog;

/**
 * Runs on a tall 411 by 1600 dp portrait screen; the tests then check that playback asks the
 * detail screen for user landscape.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class PlaybackTest {
    /**
     * Replaced by each call to openVideoDialog, so it always holds the service bound by the most
     * recently opened dialog.
     */
    private ServiceController<VideoPlayerService> video;
    /**
     * The detail screen opened by the last helper call; later lookups of the options list and of
     * the "tg5" fragment go through it.
     */
    private DetailChannelActivity detail;
    /**
     * The start intent from the last openVideoDialog, kept so a test can start the same stream
     * again on the same service.
     */
    private Intent lastStart;

    /** From the launcher, opens La 1's detail screen and taps its option in the given row (0 m3u8, 1 mpd). */
    private ChannelVideoDialog openVideoDialog(int row) throws Exception {
        return openVideoDialog("La 1", AppDriver.DATA, row);
    }

    /**
     * Passing a negative row stops once the options list exists and returns null, so the caller
     * chooses and clicks an option itself.
     */
    private ChannelVideoDialog openVideoDialog(String channel, Path data, int row) throws Exception {
        // Serves the given data set before the launcher starts, so the TV list the app loads comes
        // from it.
        AppDriver.serve(data);
        MainActivity main = AppDriver.startFromLauncher();
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.findText(main.getWindow().getDecorView(), channel) != null);
        Billing.getInstance().subscribed = false; // a free user, whatever other tests bought
        CollaboratorState.getInstance().collaborator = false;
        Application app = RuntimeEnvironment.getApplication();
        // The service is created before the detail screen opens, so its binder is ready before
        // anything binds to it.
        video = Robolectric.buildService(VideoPlayerService.class).create();
        // Makes bindService for VideoPlayerService return this controller's binder, so the dialog
        // and the test share one service and one player.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoPlayerService.class), video.get().binder);
        detail = AppDriver.openFrom(main, channel, DetailChannelActivity.class);
        RecyclerView options = detail.findViewById(R.id.channel_source_detail_rv);
        // With row -1 the condition is true as soon as the list is checked (any child count is
        // above -1), so the wait only gives the screen time to load.
        AppDriver.idleUntil("the options", 20000L, () -> options.getChildCount() > row);
        if (row < 0) {
            return null;
        }
        options.getChildAt(row).performClick();
        // Single-element arrays let the wait lambda assign results, because captured locals must
        // be effectively final.
        ChannelVideoDialog[] dialog = new ChannelVideoDialog[1];
        Intent[] started = new Intent[1];
        // Polls until both the dialog fragment is attached and a service start has been recorded,
        // then keeps whichever intents were found.
        AppDriver.idleUntil("the video dialog to start the service", 20000L, () ->
                (dialog[0] = (ChannelVideoDialog) detail.getSupportFragmentManager().findFragmentByTag("tg5")) != null
                        && (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(VideoPlayerService.class.getName(), started[0].getComponent().getClassName());
        // Robolectric does not run started services by itself, so the recorded intent is delivered
        // here with flags 0 and start id 1.
        video.withIntent(lastStart = started[0]).startCommand(0, 1);
        // The dialog's player field is filled asynchronously once the service has a player, so the
        // assertions wait for it.
        AppDriver.idleUntil("the dialog to get the player", 20000L, () -> dialog[0].player != null);
        return dialog[0];
    }

    @Test
    public void m3u8AndMpdOptionsOpenTheVideoDialogWithAForegroundPlayerService() throws Exception {
        ChannelVideoDialog dialog = openVideoDialog(0);
        VideoPlayerService service = video.get();
        assertTrue(dialog.getDialog().isShowing());
        assertTrue(AppDriver.visibleText(dialog.getDialog().getWindow().getDecorView()).contains("La 1"));
        // The m3u8 option in row 0 has to produce an HLS source for the URL checked on the next
        // line.
        assertTrue(service.mediaSource instanceof HlsMediaSource);
        assertEquals("https://www.streams.example/la1/main.m3u8", service.streamUrl);
        assertEquals(service.player, dialog.player);
        // Masks out the keep-screen-on bit from the window flags; any nonzero result means the
        // flag is set.
        assertTrue((detail.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE, detail.getRequestedOrientation());
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.media_route_button).getVisibility());
        // Waits for the foreground notification id to reach the value the test expects, since the
        // service may enter the foreground after startCommand returns.
        AppDriver.idleUntil("the service in the foreground", 20000L, () -> shadowOf(service).getLastForegroundNotificationId() == 289);
        assertEquals("cyvavex#videoplayer", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(VideoPlayerService.running);
        // Starting video playback is expected to stop the radio service first; the first recorded
        // stopped service must be AudioPlayerService.
        assertEquals(AudioPlayerService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService().getComponent().getClassName());

        // the mpd option of the same channel plays as DASH through the bound service
        dialog.stopAndDismiss(false);
        RecyclerView options = detail.findViewById(R.id.channel_source_detail_rv);
        // Row 1 holds the mpd option of the same channel.
        options.getChildAt(1).performClick();
        Intent[] again = new Intent[1];
        // Pops recorded starts until one carries an option containing "mpd", skipping any earlier
        // starts still queued.
        AppDriver.idleUntil("the mpd option to start the service", 20000L, () -> (again[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                && again[0].getBundleExtra("EXOPLAYER_SERVICE_BUNDLE_NAME").getString("EXOPLAYER_SERVICE_CHANNEL_OPTION").contains("mpd"));
        // Start id 2 sends the new option to the same service instance, which swaps its media
        // source to DASH.
        video.withIntent(again[0]).startCommand(0, 2);
        assertTrue(service.mediaSource instanceof DashMediaSource);
        assertEquals("https://www.streams.example/la1/manifest.mpd", service.streamUrl);
    }

    @Test
    public void anExtensionOptionLoadsItsPageAndPlaysThePlaylistThePageRequests() throws Exception {
        // Row -1 only opens the detail screen; this channel's extension option is in row 1.
        openVideoDialog("Web Channel", AppDriver.DATA, -1);
        RecyclerView options = detail.findViewById(R.id.channel_source_detail_rv);
        AppDriver.idleUntil("the options", 20000L, () -> options.getChildCount() > 1);
        options.getChildAt(1).performClick();
        ChannelVideoDialog[] dialog = new ChannelVideoDialog[1];
        // The dialog and its WebView appear before the page load, so the wait also requires the
        // WebView's last loaded URL to be the extension page.
        AppDriver.idleUntil("the dialog to load the page", 20000L, () ->
                (dialog[0] = (ChannelVideoDialog) detail.getSupportFragmentManager().findFragmentByTag("tg5")) != null && dialog[0].webView != null
                        && "https://www.tv-web.example/?c=ext".equals(shadowOf(dialog[0].webView).getLastLoadedUrl()));
        assertTrue(AppDriver.visibleText(dialog[0].getDialog().getWindow().getDecorView()).contains(detail.getString(R.string.channel_detail_reproducing_tv_ext)));

        // the page's requests: an ad playlist is passed over, the channel's playlist plays
        Application app = RuntimeEnvironment.getApplication();
        // Drains every service start recorded so far, so the later checks see only starts caused
        // by the intercepted requests.
        while (shadowOf(app).getNextStartedService() != null) { }
        WebViewClient client = shadowOf(dialog[0].webView).getWebViewClient();
        // The request is handed straight to the WebView client, as the page would trigger it, and
        // the ad host's playlist must start nothing.
        client.shouldInterceptRequest(dialog[0].webView, request("https://pagead.tv-web.example/ad.m3u8"));
        assertNull(shadowOf(app).getNextStartedService());
        // A playlist from the stream host must start VideoPlayerService with that URL in the
        // channel option extra.
        client.shouldInterceptRequest(dialog[0].webView, request("https://www.streams.example/tv3/main.m3u8"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(VideoPlayerService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBundleExtra("EXOPLAYER_SERVICE_BUNDLE_NAME").getString("EXOPLAYER_SERVICE_CHANNEL_OPTION").contains("tv3/main.m3u8"));
    }

    /**
     * Builds a minimal sub-frame GET request with no gesture, no redirect and an empty header map;
     * only the URL changes between calls.
     */
    private static WebResourceRequest request(String url) {
        Map<String, String> headers = new HashMap<>();
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return headers; }
        };
    }

    @Test
    public void aStreamTheServerLacksShowsTheSourceError() throws Exception {
        // Builds a copy of the data without the La 1 playlist, so the player's request for it
        // fails.
        Path data = AppDriver.dataWithout("www.streams.example/la1/main.m3u8");
        try {
            ChannelVideoDialog dialog = openVideoDialog("La 1", data, 0);
            AppDriver.idleUntil("the error overlay", 20000L, () -> dialog.channelErrorLayout.getVisibility() == View.VISIBLE);
            assertTrue(AppDriver.visibleText(dialog.getDialog().getWindow().getDecorView())
                    .contains(detail.getString(R.string.channel_detail_source_error_message)));
        } finally {
            // Served data persists across tests, so the full data set is restored even when an
            // assertion fails.
            AppDriver.serve(AppDriver.DATA);
        }
    }

    @Test
    public void playerControls() throws Exception {
        ChannelVideoDialog dialog = openVideoDialog(0);
        // A free user's next-channel tap must be refused with a toast and leave both the channel
        // name and the stream URL unchanged.
        dialog.getDialog().findViewById(R.id.exo_next_channel).performClick();
        AppDriver.idleUntil("the refusal", 5000L, () -> ShadowToast.getLatestToast() != null
                && detail.getString(R.string.message_zapping_only_for_subscribers).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("La 1", dialog.channelName);
        assertEquals("https://www.streams.example/la1/main.m3u8", video.get().streamUrl);

        // Resize modes wrap modulo 5: from mode 4 one tap gives (4 + 1) % 5 = 0, from mode 0 it
        // gives 1.
        int mode = dialog.playerView.getResizeMode();
        dialog.getDialog().findViewById(R.id.resize_video_btn).performClick();
        assertEquals((mode + 1) % 5, dialog.playerView.getResizeMode());
        // The per-channel key joins the prefix and the channel name with no separator, giving
        // "EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNELLa 1".
        assertEquals((mode + 1) % 5, (int) PreferenceStore.getInstance().get("EXOPLAYER_LAST_RESIZE_MODE_FOR_CHANNELLa 1", Integer.class, -1));

        dialog.getDialog().findViewById(R.id.go_to_home_btn).performClick();
        // The home button is expected to launch an intent in the home category; the message shows
        // the intent if the check fails.
        Intent home = shadowOf(detail).getNextStartedActivity();
        assertTrue(String.valueOf(home), home.hasCategory(Intent.CATEGORY_HOME));

        // picture-in-picture once a week, volume and brightness swipes refused to free users
        PreferenceStore.getInstance().put(0L, "KEY_PIP_USER_LAST_TIME");
        dialog.getDialog().findViewById(R.id.picture_in_picture_btn).performClick();
        assertTrue(PreferenceStore.getInstance().get("KEY_PIP_USER_LAST_TIME", Long.class, 0L) > 0L);
        dialog.getDialog().findViewById(R.id.picture_in_picture_btn).performClick();
        // The refusal text contains a format placeholder, so only the part before the first '%' is
        // compared with the toast.
        String refusal = detail.getString(R.string.message_limit_pip_reached_guest_user);
        AppDriver.idleUntil("the picture-in-picture refusal", 5000L, () -> String.valueOf(ShadowToast.getTextOfLatestToast())
                .startsWith(refusal.substring(0, refusal.indexOf('%'))));
        dialog.playerView.layout(0, 0, 1600, 900); // Robolectric lays out no dialog window
        // x 1300 of the 1600 px wide view is the right-hand side; a free user must get the
        // subscribe toast.
        swipeUp(dialog, 1300f);
        AppDriver.idleUntil("the swipe refusal", 5000L, () ->
                detail.getString(R.string.subscribe_adjust_volume_brightness).equals(ShadowToast.getTextOfLatestToast()));
        // for a subscriber, a swipe up on the right raises the volume a step
        AudioManager audio = dialog.audioManager;
        // Volume 5 means one step up gives the 6 asserted below.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        Billing.getInstance().subscribed = true;
        try {
            swipeUp(dialog, 1300f);
            assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        } finally {
            Billing.getInstance().subscribed = false;
        }

        // The back icon must remove the "tg5" fragment, which the wait detects as a null lookup.
        dialog.getDialog().findViewById(R.id.exo_back_image_iv).performClick();
        AppDriver.idleUntil("the dialog to close", 5000L, () -> detail.getSupportFragmentManager().findFragmentByTag("tg5") == null);
    }

    /**
     * Swipes 200 px straight up from the vertical middle of the player view; the height comes from
     * the manual layout, e.g. 900 gives a start at y 450 and an end at 250.
     */
    private static void swipeUp(ChannelVideoDialog dialog, float x) {
        float y = dialog.playerView.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        // Down, move and up share one down time and are 50 ms apart, forming a single gesture.
        dialog.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dialog.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 200f, 0));
        dialog.playerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y - 200f, 0));
        // Runs what the gesture posted to the main looper, such as toasts and volume changes,
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sleepTimerSchedulesTimerReceiverWhichStopsTheVideoAndResetsTheTimer() throws Exception {
        ChannelVideoDialog dialog = openVideoDialog(0);
        // Clears the weekly limit stamp so the first timer use is allowed.
        PreferenceStore.getInstance().put(0L, "KEY_TV_TIMER_USER_LAST_TIME");
        dialog.getDialog().findViewById(R.id.timer_btn).performClick();
        AppDriver.idleUntil("the timer dialog", 5000L, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the choice list is the option the test expects to be 15 minutes, and the saved
        // index must be 1.
        shadowOf(choice.getListView()).performItemClick(1);
        choice.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted work so the alarm is scheduled before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        AlarmManager alarms = (AlarmManager) detail.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm's PendingIntent keeps the intent it wraps; it must target TimerReceiver.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(TimerReceiver.class.getName(), fired.getComponent().getClassName());
        // Integer division gives 15 for an exact quarter hour, but 14 once even a millisecond has
        // passed (899999 / 60000 = 14), so both are accepted.
        long minutes = (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 60000L;
        assertTrue(String.valueOf(minutes), minutes >= 14 && minutes <= 15);
        assertEquals(1, (int) PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER", Integer.class, 0));
        // The stored time must be two digits, a colon and two digits.
        assertTrue(PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE", String.class, "").matches("\\d\\d:\\d\\d"));
        assertTrue(PreferenceStore.getInstance().get("KEY_TV_TIMER_USER_LAST_TIME", Long.class, 0L) > 0L);

        // The shadow alarm manager only records the alarm, so the test delivers its intent to the
        // receiver by hand.
        new TimerReceiver().onReceive(RuntimeEnvironment.getApplication(), fired);
        AppDriver.idleUntil("the dialog to close", 5000L, () -> detail.getSupportFragmentManager().findFragmentByTag("tg5") == null);
        // The receiver must close the dialog, make the video service stop itself and reset both
        // timer preferences.
        assertTrue(shadowOf(video.get()).isStoppedBySelf());
        assertEquals(0, (int) PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER", Integer.class, -1));
        assertEquals("NO_ALARM", PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE", String.class, ""));

        // the second use within the week is refused to free users
        ShadowDialog.reset();
        // Reopens the dialog from row 0 on the same detail screen; the timer button is taken from
        // the new dialog.
        View timer = openVideoDialogAgain().getDialog().findViewById(R.id.timer_btn);
        timer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The refusal must come as a toast and not as a choice dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String refusal = detail.getString(R.string.message_limit_timer_reached_guest_user);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(refusal.substring(0, refusal.indexOf('%'))));
        // a subscriber skips the weekly limit
        Billing.getInstance().subscribed = true;
        try {
            timer.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The same button, clicked by a subscriber, must show the choice dialog despite this
            // week's use.
            assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        } finally {
            Billing.getInstance().subscribed = false;
        }
    }

    @Test
    public void theChosenAudioTrackIsSavedForTheStreamAndAppliedWhenItPlaysAgain() throws Exception {
        // a device with an AAC decoder, so the stream's Spanish and English tracks can be chosen
        android.media.MediaFormat aac = new android.media.MediaFormat();
        // Declares an AAC decoder with the LC profile, so the stream's audio tracks count as
        // supported and can be selected.
        aac.setString(android.media.MediaFormat.KEY_MIME, MimeTypes.AUDIO_AAC);
        MediaCodecInfo.CodecProfileLevel lc = new MediaCodecInfo.CodecProfileLevel();
        lc.profile = MediaCodecInfo.CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("OMX.test.aac.decoder").setCapabilities(MediaCodecInfoBuilder
                .CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac).setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {lc}).build()).build());
        // Clears the cached decoder list, otherwise the player would not see the codec just added.
        MediaCodecUtil.clearDecoderInfoCache();

        ChannelVideoDialog dialog = openVideoDialog("Dual Audio", AppDriver.DATA, 0);
        // Each call to audio searches the current tracks again; Spanish is selected before any
        // choice is saved.
        AppDriver.idleUntil("the Spanish track, preferred", 20000L, () -> audio(dialog.player, "es") != null && audio(dialog.player, "es").isSelected());
        dialog.getDialog().findViewById(R.id.exo_track_selector).performClick();
        AppDriver.idleUntil("the track dialog", 10000L, () -> shownTrackText("English, 0.06 Mbps") != null);
        // Clicks the English row and then OK; the selection is only applied when the dialog is
        // confirmed.
        shownTrackText("English, 0.06 Mbps").performClick();
        shownTrackText("OK").performClick();
        // Audio selection changes asynchronously, so the test waits for the English group to be
        // selected.
        AppDriver.idleUntil("the English track", 10000L, () -> audio(dialog.player, "en").isSelected());
        // its closing frees the button again, and the dialog shows the choice
        dialog.getDialog().findViewById(R.id.exo_track_selector).performClick();
        AppDriver.idleUntil("the track dialog again", 10000L, () -> shownTrackText("English, 0.06 Mbps") != null);
        // Reopening shows the English row checked, and Cancel closes the dialog without a new
        // choice.
        assertTrue(((CheckedTextView) shownTrackText("English, 0.06 Mbps")).isChecked());
        shownTrackText("Cancel").performClick();
        String url = "https://www.streams.example/dual/manifest.mpd";
        // The saved overrides are stored under the stream URL followed by a fixed suffix, read
        // back as an array of override records.
        TrackSelectionOverrideDto[] saved = PreferenceStore.getInstance().get(url + "__track_selection_072025_trackSelectionOverrides", TrackSelectionOverrideDto[].class, null);
        // Exactly one override, for the audio type, pointing at the English group's id.
        assertEquals(1, saved.length);
        assertEquals(C.TRACK_TYPE_AUDIO, saved[0].type);
        assertEquals(audio(dialog.player, "en").getMediaTrackGroup().id, saved[0].groupId);

        // the stream started again gets a new player, which takes the saved choice over the preferred Spanish
        video.withIntent(lastStart).startCommand(0, 2);
        AppDriver.idleUntil("the saved choice", 20000L, () -> audio(video.get().player, "en") != null && audio(video.get().player, "en").isSelected());
    }

    /** The shown text in the open track selection dialog, or null. */
    private TextView shownTrackText(String text) {
        // Returns the text found in the first track selection fragment whose dialog is showing;
        // null if none is showing or the text is absent.
        for (androidx.fragment.app.Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof TrackSelectionDialog && ((TrackSelectionDialog) fragment).getDialog() != null && ((TrackSelectionDialog) fragment).getDialog().isShowing()) {
                return AppDriver.findText(((TrackSelectionDialog) fragment).getDialog().getWindow().getDecorView(), text);
            }
        }
        return null;
    }

    /**
     * Only the first format of each group is checked for the language; returns the first matching
     * audio group, or null when the player has none.
     */
    private static Tracks.Group audio(Player player, String language) {
        for (Tracks.Group group : player.getCurrentTracks().getGroups()) {
            if (group.getType() == C.TRACK_TYPE_AUDIO && language.equals(group.getTrackFormat(0).language)) {
                return group;
            }
        }
        return null;
    }

    @Test
    public void remoteKeysZapForSubscribersOnlyShowTheControlsAndCloseThePlayer() throws Exception {
        ChannelVideoDialog dialog = openVideoDialog(0);
        View window = dialog.getDialog().getWindow().getDecorView();
        // Sends the key to the dialog's window as a full down and up pair; a free user is refused
        // and stays on La 1.
        press(window, KeyEvent.KEYCODE_CHANNEL_UP);
        AppDriver.idleUntil("the refusal", 5000L, () -> detail.getString(R.string.message_zapping_only_for_subscribers).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("La 1", dialog.channelName);

        // Hides the controls first, so the centre key's effect on both the view and the dialog's
        // flag can be seen.
        dialog.playerView.hideController();
        assertFalse(dialog.controlsShown);
        press(window, KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(dialog.playerView.isControllerFullyVisible());
        assertTrue(dialog.controlsShown);

        Billing.getInstance().subscribed = true;
        try {
            // For a subscriber, channel up moves to La 2 and must start the service with La 2's
            // mpd stream.
            press(window, KeyEvent.KEYCODE_CHANNEL_UP);
            assertEquals("La 2", dialog.channelName);
            Intent[] next = new Intent[1];
            // Pops recorded starts until one carries La 2's manifest URL in its channel option.
            AppDriver.idleUntil("the next channel's stream", 20000L, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null
                    && "https://www.streams.example/la2/manifest.mpd".equals(next[0].getBundleExtra("EXOPLAYER_SERVICE_BUNDLE_NAME").getString("EXOPLAYER_SERVICE_CHANNEL_OPTION")));
        } finally {
            Billing.getInstance().subscribed = false;
        }

        // Back must close the dialog just as the on-screen back icon does.
        press(window, KeyEvent.KEYCODE_BACK);
        AppDriver.idleUntil("the dialog to close", 5000L, () -> detail.getSupportFragmentManager().findFragmentByTag("tg5") == null);
    }

    /**
     * Idles the main looper after both events, so posted handlers run before the caller asserts.
     */
    private static void press(View window, int key) {
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks row 0 again and waits only for the fragment's dialog; unlike openVideoDialog it
     * delivers no service start.
     */
    private ChannelVideoDialog openVideoDialogAgain() throws Exception {
        RecyclerView options = detail.findViewById(R.id.channel_source_detail_rv);
        options.getChildAt(0).performClick();
        ChannelVideoDialog[] dialog = new ChannelVideoDialog[1];
        AppDriver.idleUntil("the video dialog", 20000L, () ->
                (dialog[0] = (ChannelVideoDialog) detail.getSupportFragmentManager().findFragmentByTag("tg5")) != null
                        && dialog[0].getDialog() != null);
        return dialog[0];
    }

    @Test
    public void radioOptionPlaysInAForegroundServiceThatNoisyAudioPausesAndTheTimerStops() throws Exception {
        // Uses its own setup, since the radio is reached through the bottom navigation and plays
        // on AudioPlayerService.
        AppDriver.serve(AppDriver.DATA);
        MainActivity main = AppDriver.startFromLauncher();
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.findText(main.getWindow().getDecorView(), "La 1") != null);
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_radio_channels);
        AppDriver.idleUntil("the radio list", 20000L, () -> AppDriver.findText(main.getWindow().getDecorView(), "Radio Uno") != null);
        Application app = RuntimeEnvironment.getApplication();
        // The radio service's binder is registered before the detail screen opens, so the screen
        // binds to this instance.
        ServiceController<AudioPlayerService> radio = Robolectric.buildService(AudioPlayerService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, AudioPlayerService.class), radio.get().binder);

        // Opening a radio channel starts the service straight away, with no option to click.
        DetailChannelActivity radioDetail = AppDriver.openFrom(main, "Radio Uno", DetailChannelActivity.class);
        Intent[] started = new Intent[1];
        AppDriver.idleUntil("the radio service to start", 20000L, () -> (started[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(AudioPlayerService.class.getName(), started[0].getComponent().getClassName());
        radio.withIntent(started[0]).startCommand(0, 1);
        AudioPlayerService service = radio.get();
        // The radio uses a different foreground notification id and channel from the video
        // service.
        assertEquals(288, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("cyvavex#radioplayer", shadowOf(service).getLastForegroundNotification().getChannelId());
        assertTrue(service.player.getPlayWhenReady());
        assertTrue(AudioPlayerService.playing);
        assertNotNull(radioDetail.castSession);
        assertEquals(View.VISIBLE, radioDetail.playerView.findViewById(R.id.media_route_button).getVisibility());

        // The detail screen receives the player from the binding asynchronously, so the test waits
        // until it holds the service's player.
        AppDriver.idleUntil("the detail screen to hold the player", 10000L, () -> radioDetail.exoPlayer == service.player);
        // the play and pause buttons follow the player and toggle it
        assertEquals(service.player, radioDetail.playerView.getPlayer());
        // Play and pause are shown one at a time: pause while playing, play while paused.
        assertEquals(View.GONE, radioDetail.playButton.getVisibility());
        radioDetail.pauseButton.performClick();
        assertFalse(service.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, radioDetail.playButton.getVisibility());
        assertEquals(View.GONE, radioDetail.pauseButton.getVisibility());
        radioDetail.playButton.performClick();
        assertEquals(View.VISIBLE, radioDetail.pauseButton.getVisibility());
        // The noisy broadcast must pause playback and bring the play button back.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        AppDriver.idleUntil("the pause", 5000L, () -> !service.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, radioDetail.playButton.getVisibility());

        // Starting the radio is expected to stop the video service.
        assertEquals(VideoPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waits until the notification under the radio's id shows the channel name as its title.
        AppDriver.idleUntil("the player notification", 10000L, () -> shadowOf(notifications).getNotification(288) != null
                && "Radio Uno".equals(String.valueOf(shadowOf(notifications).getNotification(288).extras.getCharSequence(Notification.EXTRA_TITLE))));
        // Tapping the notification must lead back to the detail screen.
        Intent tap = shadowOf(shadowOf(notifications).getNotification(288).contentIntent).getSavedIntent();
        assertEquals(DetailChannelActivity.class.getName(), tap.getComponent().getClassName());
        // the palette accent: the logo's vibrant colour colours the notification
        int accent = androidx.palette.graphics.Palette.from(service.logo).generate().getVibrantColor(0);
        AppDriver.idleUntil("the palette accent", 10000L, () -> shadowOf(notifications).getNotification(288).color == accent
                && shadowOf(notifications).getNotification(288).extras.getBoolean(Notification.EXTRA_COLORIZED));
        // the 30 s reporter runs and posts itself again
        assertTrue(service.handler.hasCallbacks(service.progressTask));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31));
        assertTrue(service.handler.hasCallbacks(service.progressTask));
        // the sleep timer's broadcast stops the radio service and resets the timer
        PreferenceStore.getInstance().put(2, "KEY_SHARED_PREFERENCES_ALARM_TIMER");
        new TimerReceiver().onReceive(app, new Intent(app, TimerReceiver.class));
        List<String> stopped = new ArrayList<>();
        // Several services may have been stopped, so every recorded stop is collected and the
        // radio service must be among them.
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) {
            stopped.add(next.getComponent().getClassName());
        }
        assertTrue(stopped.toString(), stopped.contains(AudioPlayerService.class.getName()));
        assertEquals(0, (int) PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER", Integer.class, -1));
        assertEquals("NO_ALARM", PreferenceStore.getInstance().get("KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE", String.class, ""));
    }
}
