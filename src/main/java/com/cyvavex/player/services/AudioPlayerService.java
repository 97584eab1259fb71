/*
 * Plays one radio stream at a time in a foreground service. onStartCommand reads the channel,
 * stream URL, label, logo and user agent from the intent bundle. Only when the URL differs from
 * the one already playing does it post a simple notification, enter the foreground through
 * startForegroundSafely, stop VideoPlayerService and call startPlayback. startPlayback builds a
 * fresh OkHttp data source, picks HLS or progressive loading, prepares the shared player, attaches
 * a PlayerNotificationManager and schedules progressTask on the main-thread handler. stopPlayback
 * and onDestroy undo this: they cancel the task, release the player and detach it from the
 * notification.
 */
package com.cyvavex.player.services;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.cyvavex.player.R;

import java.net.CookieManager;
import java.net.CookiePolicy;

import okhttp3.OkHttpClient;
import okhttp3.java.net.cookiejar.JavaNetCookieJar;

import unnamed.ChannelGroup;
import unnamed.ContentHelper;
import unnamed.Equality;
import unnamed.ArtworkLoader;
import unnamed.DispatchRunnable3;
import unnamed.LocalBinder;
import unnamed.NotificationChannels;
import unnamed.PlayerListener;
import unnamed.PlayerNotificationManager;
import unnamed.ResetCallback;
import unnamed.StateReporter;
import unnamed.ValueHolder;

/**
 * Foreground service that plays a radio stream and keeps a media notification on channel
 * "cyvavex#radioplayer" with id 288. Starting it stops VideoPlayerService, so only one player
 * runs at a time.
 */
public class AudioPlayerService extends Service {

  /**
   * Static flag set true on every onStartCommand and cleared by stopPlayback, so it stays true
   * even when a start with an unchanged URL did nothing.
   */
  public static boolean playing = false;

  @Override
  public final IBinder onBind(Intent intent) {
    return binder;
  }

  public final LocalBinder binder = new LocalBinder(this);

  /**
   * Main-looper handler that runs progressTask; startPlayback posts the task here and stopPlayback
   * removes it, so all scheduling happens on the main thread.
   */
  public final Handler handler = new Handler(Looper.getMainLooper());

  public final DispatchRunnable3 progressTask = new DispatchRunnable3(this, 2);

  public ChannelGroup channel;

  public String optionLabel;
  /**
   * Stream URL from the bundle; onStartCommand compares it with the previous value to decide
   * whether to restart, and startPlayback dereferences it, so it must be set before playback
   * starts.
   */
  public String channelUrl;
  public Bitmap logo;
  public String userAgent;

  public PlayerNotificationManager notificationManager;
  /** The notification manager, refreshed every 30 seconds by progressTask. */
  public StateReporter stateReporter;
  public ExoPlayer player;

  /**
   * Enters the foreground with the given notification. On API 29+ it declares the media playback
   * service type. On API 31+, when the system refuses with
   * ForegroundServiceStartNotAllowedException, it stops playback and the service and returns
   * false, so the caller skips starting a player. Any other runtime exception is rethrown.
   */
  public final boolean startForegroundSafely(int id, Notification notification) {
    try {
      if (Build.VERSION.SDK_INT >= 29) {
        ServiceCompat.startForeground(this, id, notification, android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
      } else {
        startForeground(id, notification);
      }
      return true;
    } catch (RuntimeException e) {
      if (Build.VERSION.SDK_INT >= 31 && e instanceof ForegroundServiceStartNotAllowedException) {
        stopPlayback();
        stopSelf();
        return false;
      }
      throw e;
    }
  }

  public final void startPlayback() {
    Runnable task = progressTask;
    Handler h = handler;

    MediaItem item;
    // A new cookie store per playback keeps an earlier stream's cookies out of this one;
    // ACCEPT_ORIGINAL_SERVER accepts only cookies whose domain matches the server that sent them.
    CookieManager cookieManager = new CookieManager();
    cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    OkHttpClient.Builder httpBuilder = new OkHttpClient.Builder();
    httpBuilder.cookieJar(new JavaNetCookieJar(cookieManager));
    OkHttpClient client = new OkHttpClient(httpBuilder);
    OkHttpDataSource.Factory httpDataSourceFactory = new OkHttpDataSource.Factory(client);
    String ua = userAgent;
    // Without a user agent, the data source factory keeps its default.
    if (ua != null) {
      httpDataSourceFactory.setUserAgent(ua);
    }
    String url = channelUrl;

    MediaSource source;
    if (url.contains("m3u8")) {
      source = new HlsMediaSource.Factory(httpDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(url)));
    } else {
      item = MediaItem.fromUri(Uri.parse(url));
      // The default extractors, load error handling and DRM of the progressive factory apply.
      source = new ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(item);
    }

    // The player must already exist; onStartCommand builds or resets it before calling here.
    this.player.setMediaSource(source);
    this.player.prepare();
    this.player.setPlayWhenReady(true);

    ValueHolder descriptionAdapter = new ValueHolder(this, 5);
    ResetCallback callback = new ResetCallback(this, 5);
    NotificationChannels.createChannel(this, "cyvavex#radioplayer", R.string.playback_radio_channel_name, R.string.playback_radio_channel_description);
    notificationManager = new PlayerNotificationManager(this, "cyvavex#radioplayer", 288, descriptionAdapter, callback);
    // stateReporter holds the same manager instance as notificationManager.
    stateReporter = notificationManager;

    ExoPlayer exoPlayerControls = this.player;
    PlayerListener playerListener = new PlayerListener(this, 0);
    exoPlayerControls.addListener(playerListener);

    PlayerNotificationManager pnm = notificationManager;
    // Each notification setting is written and invalidated only when it differs, so an unchanged
    // value triggers no rebuild; previous and next actions are turned off because the player holds
    // a single stream.
    if (pnm.smallIconResourceId != R.drawable.notification_logo) {
      pnm.smallIconResourceId = R.drawable.notification_logo;
      pnm.invalidate();
    }

    ArtworkLoader.load(logo, new ContentHelper(this, 5));

    PlayerNotificationManager n = notificationManager;
    if (n.usePreviousAction) {
      n.usePreviousAction = false;
      n.invalidate();
    }
    PlayerNotificationManager n2 = notificationManager;
    if (n2.useNextAction) {
      n2.useNextAction = false;
      n2.invalidate();
    }

    notificationManager.setPlayer(this.player);
    Handler handler = h;
    Runnable runnable = task;
    // Removing before posting keeps at most one queued copy of progressTask when playback
    // restarts.
    handler.removeCallbacks(runnable);
    handler.post(runnable);
  }

  public final void stopPlayback() {
    // The flag is cleared and the task cancelled before the null check, so both happen even when
    // no player exists, such as after a refused foreground start.
    playing = false;

    handler.removeCallbacks(progressTask);

    if (player == null) return;
    player.stop();
    player.clearMediaItems();
    // A released player cannot be reused, so it is detached from the notification and nulled; the
    // next start builds a new one.
    player.release();

    notificationManager.setPlayer(null);
    player = null;
  }

  @Override
  public final void onDestroy() {
    handler.removeCallbacks(progressTask);
    stopPlayback();
    super.onDestroy();
  }

  @Override
  public final int onStartCommand(Intent intent, int flags, int startId) {
    playing = true;
    // An empty string means no prior channel. The first start with URL 'u' therefore differs and
    // plays, while a repeat start with the same 'u' changes nothing.
    String previousChannelUrl = channel != null ? channelUrl : "";

    Bundle b = intent.getBundleExtra("EXOPLAYER_SERVICE_BUNDLE_NAME");
    // Without a bundle, the previous channel fields are kept.
    if (b != null) {
      channel = (ChannelGroup) b.getSerializable("EXOPLAYER_SERVICE_CHANNEL");
      channelUrl = b.getString("EXOPLAYER_SERVICE_CHANNEL_OPTION");
      optionLabel = b.getString("EXOPLAYER_SERVICE_CHANNEL_OPTION_LABEL");

      byte[] imageBytes = intent.getByteArrayExtra("EXOPLAYER_SERVICE_CHANNEL_LOGO");
      // Logo bytes travel as a separate intent extra, not inside the bundle; without them the
      // placeholder drawable is used.
      if (imageBytes != null) {
        logo = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
      } else {
        logo = BitmapFactory.decodeResource(getResources(), R.drawable.placeholder);
      }
      userAgent = b.getString("EXOPLAYER_SERVICE_CHANNEL_USERAGENT_KEY");
    }

    if (!previousChannelUrl.equals(channelUrl)) {
      NotificationChannels.createChannel(this, "cyvavex#radioplayer", R.string.playback_radio_channel_name, R.string.playback_radio_channel_description);
      // A simple ongoing notification is built first so startForeground has one to show before the
      // player and PlayerNotificationManager exist.
      NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "cyvavex#radioplayer");
      builder.setSmallIcon(R.drawable.notification_logo);
      builder.setContentTitle(channel.name);
      builder.setContentText(optionLabel);
      builder.setCategory("transport");
      builder.setOngoing(true);
      Notification notification = builder.build();

      if (startForegroundSafely(288, notification)) {
        Equality.showToast(this, R.string.channel_detail_reproducing_radio);
        // An existing player is stopped and cleared for reuse; otherwise a new one is built.
        // VideoPlayerService is stopped so only one player runs.
        if (player != null) {
          player.stop();
          player.clearMediaItems();
        } else {
          this.player = new ExoPlayer.Builder(this).build();
        }
        stopService(new Intent(this, VideoPlayerService.class));
        startPlayback();
      }
    }

    // 2 is START_NOT_STICKY: the system does not recreate the service after killing it.
    return 2;
  }

}
