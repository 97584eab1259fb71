/*
 * Plays a video channel and keeps a media notification and a progress task running on the main
 * thread. Each onStartCommand loads the channel fields through loadChannelFromBundle, releases any
 * current player with stopPlayer, stops AudioPlayerService and calls startPlayer. startPlayer
 * builds a track selector and player and restores saved track overrides for the URL. It then
 * assembles Origin and Referer headers from the URL and channelExt, picks DASH or HLS, prepares
 * playback and attaches a PlayerNotificationManager. Because stopPlayer nulls the player,
 * startPlayer rebuilds it on every start.
 */
package com.cyvavex.player.services;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.cyvavex.player.R;
import com.cyvavex.player.exoplayer.TrackSelectionOverrideDto;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.java.net.cookiejar.JavaNetCookieJar;

import unnamed.ArtworkCallback;
import unnamed.ActionCallback;
import unnamed.ArtworkLoader;
import unnamed.EpgType;
import unnamed.NotificationChannels;
import unnamed.NotificationCallback;
import unnamed.PlayerBinder;
import unnamed.PlayerNotificationManager;
import unnamed.PreferenceStore;
import unnamed.TrackOverrideListener;
import unnamed.VideoProgressTask;

/**
 * Foreground-less video playback service with notification id 289 on channel
 * "cyvavex#videoplayer". Each start stops AudioPlayerService.
 */
public class VideoPlayerService extends Service {

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  /**
   * Static flag that is true from onStartCommand until onDestroy; stopPlayer leaves it unchanged.
   */
  public static boolean running = false;

  public final PlayerBinder binder = new PlayerBinder(this);

  public final Handler handler = new Handler(Looper.getMainLooper());

  public final VideoProgressTask progressTask = new VideoProgressTask(this, 4);

  public String channel;

  public String optionLabel;
  public String streamUrl;
  public String userAgent;
  public Bitmap logo;

  public String referer;
  public EpgType epgType;
  public String epgId;
  /**
   * Channel number from the bundle that selects fixed Origin and Referer headers in startPlayer;
   * it is 0 when the bundle lacks it, which matches no case.
   */
  public int channelExt;

  public PlayerNotificationManager notificationManager;
  public ExoPlayer player;
  /**
   * Kept so its parameters can be built once per player and handed to the player builder.
   */
  public DefaultTrackSelector trackSelector;

  /**
   * Source most recently set on the player; each startPlayer call replaces it.
   */
  public MediaSource mediaSource;

  /**
   * Cancels progressTask even when there is no player, then stops, clears and releases the player
   * and detaches it from the notification. Nulling the field makes the next startPlayer build a
   * fresh player and track selector.
   */
  public final void stopPlayer() {
    handler.removeCallbacks(progressTask);

    if (this.player == null) return;
    player.stop();
    this.player.clearMediaItems();
    this.player.release();
    this.notificationManager.setPlayer(null);
    this.player = null;
  }

  public final void startPlayer() {
    String url = streamUrl;
    // Without a stream URL, nothing is prepared and no notification or task is set up.
    if (url == null) {
      return;
    }
    // onStartCommand releases any player first, so when called from there this branch runs on each
    // start.
    if (this.player == null) {
      this.trackSelector = new DefaultTrackSelector(this);
      DefaultTrackSelector.Parameters defaultTrackSelectionParams = this.trackSelector.getParameters();
      defaultTrackSelectionParams.getClass();
      DefaultTrackSelector.Parameters.Builder trackSelectionParametersBuilder = defaultTrackSelectionParams.buildUpon();
      // The main role and Spanish audio are preferred, so main-language audio is picked when a
      // stream offers several tracks.
      trackSelectionParametersBuilder.setPreferredAudioRoleFlags(C.ROLE_FLAG_MAIN);
      trackSelectionParametersBuilder.setPreferredAudioLanguages("es");

      String subtitles = PreferenceStore.getInstance().getValue("KEY_SETTINGS_PLAYER_SUBTITLES", String.class, "off");
      // The subtitles setting defaults to 'off', which disables text tracks. Any other value, for
      // example 'en', becomes the preferred text language, and tracks with no declared language
      // may also be picked.
      if (subtitles.equals("off")) {
        trackSelectionParametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
      } else {
        trackSelectionParametersBuilder.setPreferredTextLanguage(subtitles);
        trackSelectionParametersBuilder.setSelectUndeterminedTextLanguage(true);
        trackSelectionParametersBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false);
      }

      this.trackSelector.setParameters(trackSelectionParametersBuilder.build());
      ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(this);
      DefaultTrackSelector session = this.trackSelector;
      playerBuilder.setTrackSelector(session);
      this.player = playerBuilder.build();

      // Restore the track selection overrides saved for this stream
      String key = streamUrl + "__track_selection_072025_";
      PreferenceStore prefs = PreferenceStore.getInstance();
      // The key joins the stream URL, a fixed suffix and 'trackSelectionOverrides', so overrides
      // are stored per URL. When none are stored, no listener is added; otherwise the listener
      // receives the same parameters builder.
      TrackSelectionOverrideDto[] overridesArray = prefs.getObject(
              TrackSelectionOverrideDto[].class,
              key + "trackSelectionOverrides"
      );
      ExoPlayer playerControls = this.player;
      if (playerControls != null && overridesArray != null) {
        TrackOverrideListener listener = new TrackOverrideListener(
                this,
                overridesArray,
                trackSelectionParametersBuilder
        );
        playerControls.addListener(listener);
      }
    }

    // A new cookie store per start keeps the previous channel's cookies out of this one.
    CookieManager cookieManager = new CookieManager();
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.cookieJar(new JavaNetCookieJar(cookieManager));
    OkHttpClient client = new OkHttpClient(builder);
    OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(client);
    String ua = userAgent;
    if (ua != null) {
      factory.setUserAgent(ua);
    }

    HashMap headers = new HashMap();

    String origin = null;
    try {
      URL u = new URL(streamUrl);
      origin = u.getProtocol() + "://" + u.getHost();
    } catch (MalformedURLException ignored) {
    }

    // Some channels need a fixed Origin header
    int ext = channelExt;
    // A fixed value for ext 10, 106 or 204 replaces the derived origin.
    if (ext == 10) {
      origin = "https://www.mitele.es";
    } else if (ext == 106) {
      origin = "https://www.rtpa.es";
    } else if (ext == 204) {
      origin = "https://irtp-player.iblups.net";
    }

    if (origin != null) {
      headers.put("Origin", origin);
    }

    String ref = referer;
    // An empty referer from the bundle counts as absent, so no Referer header is sent unless a
    // fixed one applies below.
    if (ref == null || ref.isEmpty()) {
      ref = null;
    } else {
      ref = referer;
    }

    // Some channels need a fixed Referer header
    ext = channelExt;
    // Ext 204 gets both a fixed Origin above and a fixed Referer here; for other numbers without a
    // case, the bundle's referer stands.
    if (ext == 109) {
      ref = "https://cdnapi.codev8.net/";
    } else if (ext == 105) {
      ref = "https://zonacliente.almatelecom.es/videos/canalimagen";
    } else if (ext == 201) {
      ref = "https://telemicro.com.do/players/5tv/";
    } else if (ext == 204) {
      ref = "https://irtp-player.iblups.net";
    }

    if (ref != null) {
      headers.put("Referer", ref);
    }

    // Replace all request headers and drop the cached snapshot
    // Requests never keep sending the previous channel's Origin and Referer.
    factory.setDefaultRequestProperties(headers);

    url = streamUrl;
    MediaSource source;
    if (!url.contains("mpd") && !url.contains("dash")) {
      source = new HlsMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));

    } else {
      DashMediaSource.Factory dashMediaFactory = new DashMediaSource.Factory(factory);
      MediaItem _item = MediaItem.fromUri(Uri.parse(url));
      _item.localConfiguration.getClass();
      // The factory filters the manifest when the item names stream keys.
      source = dashMediaFactory.createMediaSource(_item);
    }

    this.mediaSource = source;
    this.player.setMediaSource(this.mediaSource);
    this.player.prepare();

    String s = streamUrl;
    // For streams under this path, window 0 is seeked to whatever getDuration returns right after
    // prepare.
    if (s.contains("live-dash.secure.footprint.net/live/nas_live/")) {
      ExoPlayer ep = this.player;
      ep.seekTo(0, ep.getDuration());
    }

    this.player.setPlayWhenReady(true);

    ActionCallback descriptionAdapter = new ActionCallback(
            8,
            this,
            this,
            false
    );
    NotificationCallback callback = new NotificationCallback(this);
    // The notification channel is created before the manager that posts notification 289 on it.
    NotificationChannels.createChannel(
            this,
            "cyvavex#videoplayer",
            R.string.playback_video_channel_name,
            R.string.playback_video_channel_description
    );
    notificationManager = new PlayerNotificationManager(
            this, "cyvavex#videoplayer", 289, descriptionAdapter, callback
    );

    // Settings are written and invalidated only when they differ; previous and next actions are
    // disabled because the player holds a single source.
    PlayerNotificationManager nm = notificationManager;
    if (nm.smallIconResourceId != R.drawable.notification_logo) {
      nm.smallIconResourceId = R.drawable.notification_logo;
      notificationManager.invalidate();
    }

    ArtworkLoader.load(logo, new ArtworkCallback(this));
    PlayerNotificationManager n0 = notificationManager;
    if (n0.usePreviousAction) {
      n0.usePreviousAction = false;
      n0.invalidate();
    }
    PlayerNotificationManager p = notificationManager;
    if (p.useNextAction) {
      p.useNextAction = false;
      p.invalidate();
    }

    notificationManager.setPlayer(this.player);

    // Removing before posting keeps at most one queued copy of progressTask across restarts.
    handler.removeCallbacks(progressTask);
    handler.post(progressTask);
  }

  /**
   * Copies every channel field from the bundle, replacing the earlier channel's values. Keys
   * missing from the bundle give null strings and a channelExt of 0. The logo is decoded from raw
   * bytes passed separately, or taken from the placeholder drawable when none were sent.
   */
  public final void loadChannelFromBundle(Bundle b, byte[] imageBytes) {
    channel = b.getString("EXOPLAYER_SERVICE_CHANNEL");
    optionLabel = b.getString("EXOPLAYER_SERVICE_CHANNEL_OPTION_LABEL");
    referer = b.getString("EXOPLAYER_SERVICE_CHANNEL_REFERER_KEY");
    streamUrl = b.getString("EXOPLAYER_SERVICE_CHANNEL_OPTION");
    userAgent = b.getString("EXOPLAYER_SERVICE_CHANNEL_USERAGENT_KEY");

    epgId = b.getString("EXOPLAYER_SERVICE_CHANNEL_EPG_ID_KEY");
    epgType = (EpgType) b.getSerializable("EXOPLAYER_SERVICE_CHANNEL_EPG_TYPE_KEY");
    channelExt = b.getInt("EXOPLAYER_SERVICE_CHANNEL_EXT");

    if (imageBytes != null) {
      logo = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
    } else {
      logo = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder);
    }
  }

  @Override
  public final void onDestroy() {
    // Cleared before teardown; stopPlayer then cancels the task and releases the player.
    running = false;
    handler.removeCallbacks(progressTask);
    stopPlayer();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    running = true;
    Bundle b = intent.getBundleExtra("EXOPLAYER_SERVICE_BUNDLE_NAME");
    // Without a bundle, the previous channel's fields are reused, so the same stream is rebuilt
    // from scratch.
    if (b != null) {
      loadChannelFromBundle(b, intent.getByteArrayExtra("EXOPLAYER_SERVICE_CHANNEL_LOGO"));
    }

    if (this.player != null) {
      stopPlayer();
    }

    // Stopping the audio service before starting keeps only one player running.
    this.stopService(new Intent(this, AudioPlayerService.class));
    VideoPlayerService _this = this;
    _this.startPlayer();

    // Not sticky: after the system kills the service it is not recreated, so no restart runs with
    // the last channel.
    return Service.START_NOT_STICKY;
  }

}
