/*
 * Shows the detail screen for one TV or radio channel: name and logo, status tags, the stream
 * sources and, when a schedule is available, a program list mixed with ad slots. onCreate reads
 * the channel and flags from the launching intent, fills the views through showChannel, and
 * registers the Cast receiver id before wiring the route button. checkWifiAndPlay applies the
 * Wi-Fi-only preference and then hands a source to playChannelOption. That method routes the
 * stream to a web view, the in-app video dialog, an external app or, for radio, the bound
 * AudioPlayerService plus a CastPlayer. The options menu toggles favorite and hidden state in
 * FavoritesStore, mirrors each change to remote sync when sync is enabled, and shares the current
 * program. scheduleReminders sets 15- and 60-minute EPG reminders after checking the notification
 * permission and the guest limit.
 */
package com.cyvavex.player.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzba;
import com.google.android.gms.internal.cast.zzbx;
import com.google.android.gms.internal.cast.zzee;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.MyApplication;
import com.cyvavex.player.R;
import com.cyvavex.player.SplashScreenActivity;
import com.cyvavex.player.WebViewActivity;
import com.cyvavex.player.receivers.MediaReceiver;
import com.cyvavex.player.services.AudioPlayerService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import unnamed.MultiAdapter;
import unnamed.ObjectHolder;
import unnamed.AdLoadCallback;
import unnamed.AdManager;
import unnamed.AdPlaceholder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import unnamed.AppHelpers;
import unnamed.AppUtils;
import unnamed.ApplicationConfig;
import unnamed.AudioAttrs;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.CallbackWrapper;
import unnamed.CancelClickListener;
import unnamed.CastButtonHelper;
import unnamed.CastContextInterface;
import unnamed.CastLogger;
import unnamed.CastManager;
import unnamed.CastPlayer;
import unnamed.ChannelGroup;
import unnamed.ChannelOption;
import unnamed.StreamOption;
import unnamed.ChannelVideoDialog;
import unnamed.ControllerVisibilityListener;
import unnamed.CoroutineLauncher;
import androidx.media3.common.text.Cue;
import unnamed.QueuedTask;
import unnamed.DetailHostCallbacks;
import unnamed.ApiClient;
import unnamed.EpgProgram;
import unnamed.EpgCache;
import unnamed.EpgEntry;
import unnamed.EpgType;
import unnamed.ErrorInfo;
import unnamed.ExternalPlayers;
import unnamed.FavoriteParams;
import unnamed.FavoritesStore;
import unnamed.FocusListener;
import unnamed.HideCallback;
import unnamed.ImageCallback;
import com.bumptech.glide.RequestBuilder;
import unnamed.ItemCallback;
import androidx.lifecycle.Lifecycle;
import unnamed.MediaCallback;
import unnamed.MediaItemFactory;
import com.android.volley.Request;
import unnamed.MediaTimeline;
import unnamed.NegativeClickListener;
import unnamed.ActivityClickListener;
import unnamed.PermissionSettingsListener;
import unnamed.PlatformInfo;
import unnamed.PlayerCallbacks;
import androidx.media3.common.Player;
import unnamed.ActivityUtils;
import unnamed.PlayerState;
import unnamed.PositionInfo;
import unnamed.PositiveClickListener;
import unnamed.PreferenceStore;
import unnamed.Preferences;
import unnamed.ProgramAdapter;
import unnamed.ValueHolder;
import unnamed.ReceiverService;
import unnamed.ReminderScheduler;
import unnamed.RequestQueueManager;
import unnamed.ResultHolder;
import androidx.mediarouter.media.MediaRouteSelector;
import unnamed.DispatchRunnable3;
import androidx.recyclerview.widget.LinearLayoutManager;
import unnamed.SeekParams;
import unnamed.SessionEvent;
import unnamed.SessionManager;
import unnamed.ChannelDetailAdapter;
import com.android.volley.toolbox.StringRequest;
import unnamed.StringUtils;
import unnamed.SupabaseSync;
import unnamed.CloudSettingsSync;
import unnamed.SyncTask;
import unnamed.TextBuilder;
import unnamed.TextConcat;
import unnamed.TextInfo;
import unnamed.TimeFormatter;
import unnamed.TrackEvent;
import unnamed.TrackGroups;
import unnamed.TrackList;
import unnamed.UiUtils;
import unnamed.UrlPatterns;
import unnamed.UserAccount;
import unnamed.VideoDimensions;
import unnamed.VideoServiceConnection;
import unnamed.VideoSizeInfo;
import unnamed.YoutubeCallback;

/**
 * Every PlayerCallbacks method here has an empty body. Fields are public, and helper objects built
 * with this activity, such as ActivityClickListener, QueuedTask and MediaCallback, receive the
 * activity itself.
 */
public class DetailChannelActivity extends AppCompatActivity implements PlayerCallbacks, DetailHostCallbacks {
    /**
     * The channel being shown. It is null when the intent carried no serializable channel; in that
     * case onCreate skips all view filling and onCreateOptionsMenu shows no menu. showChannel
     * reassigns it.
     */
    public ChannelGroup channel;
    /**
     * onCreate resets it to false before calling showChannel. showChannel sets it to true only
     * when the intent's image bytes decode to a bitmap; on the Glide path this class does not set
     * it.
     */
    public boolean imageLoaded;
    public TextView channelName;
    public ImageView channelImage, channelUrlIcon;
    public TextView tagsText;
    public LinearLayout tagsLayout;
    public RecyclerView sourceList;
    /**
     * Built in showChannel from channel.options, one ChannelOption per StreamOption in the same
     * order. It stays null when the channel has no options.
     */
    public ArrayList<ChannelOption> sourceItems;
    public MyApplication application;

    //******* LiveTV
    public LinearLayout epgLayout;
    public RecyclerView epgList;
    /**
     * Schedule for this channel. It is the one passed from a notification when the screen was
     * opened from one, otherwise the EpgCache entry for channel.epgId. A null value hides the EPG
     * section. scheduleReminders passes it on to ReminderScheduler.
     */
    public EpgProgram selectedEpg;

    //******** ExoPlayer
    public PlayerView playerView;
    public ExoPlayer exoPlayer;
    public Player.Listener playerListener;
    public ImageButton playButton;
    public ImageButton pauseButton;

    //******** Cast
    public CastPlayer castSession;

    /**
     * Defaults to "TV" when the extra is absent. Every TV/radio decision outside playChannelOption
     * tests equals("TV"), so any other value is handled as radio there. playChannelOption's switch
     * matches "TV" and "RADIO" exactly and starts nothing for other values.
     */
    public String channelType;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which is the main thread. It runs the delayed auto-play post and the delayed cast load.
     */
    public final Handler handler = new Handler();
    /**
     * onDestroy unregisters it only while receiverRegistered is true, and clears the flag after a
     * successful unregister.
     */
    public MediaReceiver mediaReceiver;

    //******* BACKGROUND
    public boolean serviceBound = false;
    /**
     * playStream reads this service and its player directly, so it must be non-null before a cast
     * load runs.
     */
    public AudioPlayerService audioService;
    /**
     * Passed to bindService when radio playback starts and to unbindService in onStop. Being
     * final, the same instance serves both calls, and unbind requires the connection that was
     * bound.
     */
    public final VideoServiceConnection serviceConnection = new VideoServiceConnection(this);
    public boolean receiverRegistered = false;

    //******** ANDROID 13+ NOTIFICATIONS
    public EpgEntry epgItem;

    /**
     * Reads the channel, optional image bytes, type, auto-play flag and notification EPG from the
     * intent extras, then fills the screen. With no extras at all, the task is finished and
     * MainActivity is started instead, so the view setup never runs against missing data.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getIntent().getExtras();
        if (args == null) {
            finishAndRemoveTask();
            // FLAG_ACTIVITY_NEW_TASK combined with FLAG_ACTIVITY_CLEAR_TASK starts MainActivity as
            // the root of a fresh task, after finishAndRemoveTask has dropped the current one.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            application = (MyApplication) getApplicationContext();

            setContentView(R.layout.activity_detail);
            setSupportActionBar(findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Senders must use exactly these extra keys. If the channel extra is missing or null,
            // the activity stays on an empty layout with no menu.
            channel = (ChannelGroup) args.getSerializable("com.example.canalestdt.CHANNEL_DETAIL");
            byte[] imageByteArray = args.getByteArray("com.example.canalestdt.CHANNEL_IMAGE");
            channelType = args.getString("com.example.canalestdt.CHANNEL_TYPE", "TV");
            // Defaults to false. When it is true, or when the type is RADIO, the delayed
            // DispatchRunnable3 post below is queued.
            boolean extra_first_option = args.getBoolean("com.example.canalestdt.EXTRA_FIRST_OPTION", false);
            // When the screen is opened from a reminder notification, the EPG passed alongside
            // replaces the cache lookup in showChannel, even when that EPG is null.
            boolean activityOpenedFromNotification = args.getBoolean("com.example.canalestdt.EXTRA_ACTIVITY_OPENED_FROM_NOTIFICATION", false);
            EpgProgram epgSchedule = ((EpgProgram) args.getSerializable("com.example.canalestdt.EXTRA_EPG_FROM_NOTIFICATION"));


            getSupportActionBar().setTitle(getString(R.string.channel_detail_card_tv_title));
            channelImage = findViewById(R.id.channel_image_detail_tv);
            channelName = findViewById(R.id.channel_name_detail_tv);
            channelUrlIcon = findViewById(R.id.channel_url_detail_iv);

            tagsLayout = findViewById(R.id.channel_tags_detail_ll);
            tagsText = findViewById(R.id.channel_tags_detail_tv);

            sourceList = findViewById(R.id.channel_source_detail_rv);

            epgLayout = findViewById(R.id.channel_source_epg_ll);
            epgList = findViewById(R.id.channel_source_epg_rv);

            //******** ExoPlayer
            playerView = findViewById(R.id.channel_detail_exoplayer);

            // The transport buttons are found through playerView.findViewById, so they come from
            // the player view's controller hierarchy. Each one gets the shared focus highlight.
            ImageButton rewButton = playerView.findViewById(R.id.exo_rew);
            playButton = playerView.findViewById(R.id.exo_play);
            pauseButton = playerView.findViewById(R.id.exo_pause);
            ImageButton ffButton = playerView.findViewById(R.id.exo_ffwd);

            AppHelpers.applyFocusHighlight(rewButton);
            AppHelpers.applyFocusHighlight(playButton);
            AppHelpers.applyFocusHighlight(pauseButton);
            AppHelpers.applyFocusHighlight(ffButton);

            channelUrlIcon.setOnClickListener(new ActivityClickListener(this, 3));
            channelUrlIcon.setOnFocusChangeListener(new FocusListener(this, 1));

            if (channel != null) {
                imageLoaded = false;
                showChannel(channel, imageByteArray, activityOpenedFromNotification, epgSchedule);

                if (extra_first_option || channelType.equals("RADIO")) {
                    // Posted with a 100 ms delay on the main-thread handler, after showChannel has
                    // filled the source list. RADIO channels always take this path, whatever the
                    // first-option flag says.
                    handler.postDelayed(new DispatchRunnable3(this, 7), 100);
                }

                //******** Cast
                MediaRouteButton mMediaRouteButton = findViewById(R.id.media_route_button);
                // The whole Cast setup sits inside one try block. Any exception, including one
                // from obtaining the shared CastManager, hides the route button instead of failing
                // onCreate.
                try {
                    CastManager castManager = CastManager.getSharedInstance(this);
                    String appId = getString(R.string.app_id);
                    // Register the receiver application id and refresh the route selectors of the cast buttons
                    UiUtils.checkMainThread("Must be called from the main thread.");
                    ApplicationConfig options = castManager.options;
                    // The receiver id is pushed only when it differs from the stored one. A later
                    // onCreate with the same id skips the tracker rebuild, the remote call and the
                    // button refresh.
                    if (!TextUtils.equals(appId, options.receiverAppId)) {
                        options.receiverAppId = appId;
                        ApplicationConfig currentOptions = castManager.options;
                        // An empty id leaves no session tracker. A non-empty id gets a new zzba
                        // built from the context, the updated options and castService.
                        if (!TextUtils.isEmpty(currentOptions.receiverAppId)) {
                            Context context = castManager.context;
                            zzbx castService = castManager.castService;
                            castManager.sessionTracker = new zzba(context, currentOptions, castService);
                        } else {
                            castManager.sessionTracker = null;
                        }
                        HashMap extraOptions = castManager.getExtraOptions();
                        try {
                            // The id and the extra options are written into a Parcel and sent
                            // through the remote proxy with code 11. A RemoteException is only
                            // logged, so the local options keep the new id even when the remote
                            // call failed.
                            zza proxy = (ReceiverService) castManager.remoteProxy;
                            Parcel parcel = proxy.zza();
                            parcel.writeString(appId);
                            parcel.writeMap(extraOptions);
                            proxy.zzc(11, parcel);
                        } catch (RemoteException e) {
                            CastManager.LOG.warn(e, "Unable to call %s on %s.", "setReceiverApplicationId",
                                    CastContextInterface.class.getSimpleName());
                        }
                        if (castManager.getFeatureStatus(2423) == 0 && CastManager.eventLogger != null) {
                            CastManager.eventLogger.log(2423);
                        }
                        ResultHolder resultHolder = new ResultHolder();
                        Context context = castManager.context;
                        zzee.zza(context, castManager.options, castManager.analytics).zzb(resultHolder);
                        // Menu items and buttons are held through WeakReferences, each list under
                        // its own lock. Collected entries are skipped. An IllegalArgumentException
                        // from one menu item is logged and the loop moves on to the next.
                        synchronized (CastButtonHelper.menuItemsLock) {
                            for (WeakReference reference : (ArrayList<WeakReference>) CastButtonHelper.menuItems) {
                                MenuItem menuItem = (MenuItem) reference.get();
                                if (menuItem == null) {
                                    continue;
                                }
                                try {
                                    CastButtonHelper.setUpMenuItem(menuItem);
                                } catch (IllegalArgumentException e) {
                                    CastLogger logger = CastButtonHelper.logger;
                                    Object[] formatArgs = {e};
                                    Log.w(logger.tag,
                                            logger.format("Unexpected exception when refreshing MediaRouteSelectors for Cast buttons",
                                            formatArgs));
                                }
                            }
                        }
                        Object buttonsLock = CastButtonHelper.buttonsLock;
                        synchronized (buttonsLock) {
                            for (WeakReference reference : (ArrayList<WeakReference>) CastButtonHelper.buttons) {
                                MediaRouteButton castButton = (MediaRouteButton) reference.get();
                                if (castButton != null) {
                                    UiUtils.checkMainThread("Must be called from the main thread.");
                                    // Each live button gets the merged route selector, but only
                                    // when a CastManager instance exists and its selector is
                                    // non-null; otherwise the button keeps its old selector. The
                                    // main-thread check runs again for every button.
                                    CastManager instance = CastManager.getInstanceIfAvailable(context);
                                    if (instance != null) {
                                        MediaRouteSelector selector = instance.getMergedSelector();
                                        if (selector != null) {
                                            castButton.setRouteSelector(selector);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Runs whether or not the id changed, and attaches the route button found in
                    // the activity layout.
                    CastButtonHelper.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);
                } catch (Exception ignored) {
                    mMediaRouteButton.setVisibility(View.GONE);
                }
                AppHelpers.applyFocusHighlight(mMediaRouteButton);

                playerView.setControllerVisibilityListener(new ControllerVisibilityListener(mMediaRouteButton));
            }
        }
    }

    /**
     * Fills every section for the given channel: name and logo, status tags, source list, and
     * either the EPG list with ad slots or, when there is no schedule, a banner container. The
     * logo comes from the passed bytes when they decode; otherwise Glide loads channel.logoUrl,
     * using the placeholder both while loading and on failure.
     */
    public final void showChannel(ChannelGroup channel, byte[] imageByteArray, boolean activityOpenedFromNotification, EpgProgram epgSchedule) {
        this.channel = channel;
        channelName.setText(channel.name);
        // A TextView set to marquee ellipsizing scrolls its text only while it is selected.
        channelName.setSelected(true);

        Bitmap imageBitmap = null;
        // decodeByteArray returns null for bytes it cannot decode, so undecodable bytes fall
        // through to the Glide load just as absent bytes do.
        if (imageByteArray != null)
            imageBitmap = BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.length);
        if (imageBitmap != null) {
            channelImage.setImageBitmap(imageBitmap);
            imageLoaded = true;
        } else {
            RequestBuilder<Drawable> u = Glide.with(this).load(channel.logoUrl)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder);
            u.into(new ImageCallback(this));
        }

        //******* TV ADD-ONS
        if (!channel.broadcasting || channel.geoBlocked || channel.regional) {
            // Tags are built only when at least one flag applies. The text is the base tags string
            // followed by a space-separated label for each flag, in the order: not broadcasting,
            // geo-blocked, regional. Example: a broadcasting channel that is both geo-blocked and
            // regional gets base + " " + geo label + " " + regional label.
            String tags = getString(R.string.channel_detail_tags);
            if (!channel.broadcasting)
                tags = StringUtils.builderWith(tags, " ").append(getString(R.string.channel_detail_tags_noem)).toString();
            if (channel.geoBlocked)
                tags = StringUtils.builderWith(tags, " ").append(getString(R.string.channel_detail_tags_geo)).toString();
            if (channel.regional)
                tags = StringUtils.builderWith(tags, " ").append(getString(R.string.channel_detail_tags_reg)).toString();
            tagsLayout.setVisibility(View.VISIBLE);
            tagsText.setText(tags);
        }

        //******** CHANNEL SOURCES
        if (!channel.options.isEmpty()) {
            sourceItems = new ArrayList<>();

            // Each StreamOption is copied into a ChannelOption, with type stored as format.
            // playChannelOption later matches format against "web", "EXT", "web_embed", "twitch"
            // and "youtube". The channel-level broadcasting flag is copied onto every option.
            for (StreamOption source : (ArrayList<StreamOption>) this.channel.options) {
                ChannelOption option = new ChannelOption();
                option.url = source.url;
                option.format = source.type;
                option.geo = source.geo;
                option.resolution = source.resolution;
                option.language = source.language;
                option.broadcasting = this.channel.broadcasting;
                sourceItems.add(option);
            }

            MultiAdapter listener = new MultiAdapter(this, 13);

            ChannelDetailAdapter sourceAdapter = new ChannelDetailAdapter(this, listener);
            sourceList.setAdapter(sourceAdapter);
            sourceAdapter.submitItems(sourceItems);
            // View.post runs QueuedTask on the main thread after the current work has finished,
            // with the adapter already filled by submitItems.
            sourceList.post(
                    new QueuedTask(19, this, sourceAdapter, false));
        } else {
            // With no options, the selection is still logged, with an empty stream URL, and the
            // source list gets no adapter.
            MultiAdapter.getInstance().logSelectItem(channelType, channel.name, "");
        }

        int nowPlaying;

        //******* EPG
        if (channelType.equals("TV")) {
            // A notification launch takes the schedule sent with it. Otherwise the cache is
            // queried by EPG type and channel.epgId, with RADIO used for any type other than "TV".
            selectedEpg = activityOpenedFromNotification ? epgSchedule : EpgCache.getInstance().getChannelEpg(EpgType.TV, channel.epgId);
        } else {
            selectedEpg = activityOpenedFromNotification ? epgSchedule : EpgCache.getInstance().getChannelEpg(EpgType.RADIO, channel.epgId);
        }

        //******* EPG ELEMENT
        if (selectedEpg != null) {
            epgLayout.setVisibility(View.VISIBLE);
            EpgProgram schedule = selectedEpg;
            if (channelType.equals("TV")) {
                // nowPlaying is the index of the current program in the cached schedule for this
                // epgId. It is taken from the cache even when selectedEpg came from a
                // notification.
                nowPlaying = EpgCache.getInstance().getCurrentProgramIndex(EpgType.TV, this.channel.epgId);
            } else {
                nowPlaying = EpgCache.getInstance().getCurrentProgramIndex(EpgType.RADIO, this.channel.epgId);
            }

            //******** AD INTEGRATION
            ArrayList<Object> mixedItems = new ArrayList<>();
            // Entries are copied field by field into new EpgEntry objects. The list holds Object
            // because AdPlaceholder items are interleaved with these copies.
            for (int mi = 0; mi < schedule.events.size(); mi++) {
                EpgEntry p = (EpgEntry) schedule.events.get(mi);
                EpgEntry item = new EpgEntry();
                item.startTime = p.startTime;
                item.endTime = p.endTime;
                item.title = p.title;
                item.description = p.description;
                item.rating = p.rating;
                item.category = p.category;
                item.imageUrl = p.imageUrl;
                mixedItems.add(item);

                AdManager.getInstance();
                if (AdManager.isEnabled()) {
                    // When ads are enabled, a slot is added after the current program and after
                    // every fourth program beyond it. Example: nowPlaying 3 with 10 events gives
                    // 0,1,2,3,ad,4,5,6,7,ad,8,9. If nowPlaying were -1, the equality test never
                    // matches, and (mi + 1) % 4 == 0 places slots after indexes 3 and 7.
                    if (mi == nowPlaying || (mi > nowPlaying && ((mi - nowPlaying) % 4 == 0))) {
                        mixedItems.add(new AdPlaceholder());
                    }
                }
            }

            // scrollToPosition runs only when the list already has a LinearLayoutManager and the
            // index is non-negative.
            LinearLayoutManager mLayoutManager = ((LinearLayoutManager) epgList.getLayoutManager());
            if (mLayoutManager != null)
                if (nowPlaying >= 0)
                    mLayoutManager.scrollToPosition(nowPlaying);

            ValueHolder listener = new ValueHolder(this, 12);
            ProgramAdapter programAdapter = new ProgramAdapter(listener);
            epgList.setAdapter(programAdapter);
            programAdapter.submitItems(mixedItems);
        } else {
            AdManager.getInstance();
            // Without a schedule, the banner container is shown and a banner is requested only
            // when ads are enabled. The load callback receives the container. The EPG section is
            // hidden in either case.
            if (AdManager.isEnabled()) {
                FrameLayout adContainer = findViewById(R.id.channel_detail_adView_no_epg);
                adContainer.setVisibility(View.VISIBLE);
                AdManager.getInstance().loadBanner("YOUR_AD_UNIT_ID", adContainer.getContext(),
                    new AdLoadCallback(4, this, adContainer));
            }
            epgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the player listener before dropping the player reference. The media receiver is
     * unregistered only when registration was recorded, and any exception from unregisterReceiver
     * is swallowed so that super.onDestroy still runs.
     */
    @Override
    public final void onDestroy() {
        // Detach the player listener
        if (exoPlayer != null) {
            if (playerListener != null) {
                exoPlayer.removeListener(playerListener);
                playerListener = null;
            }
        }
        exoPlayer = null;

        try {
            if (receiverRegistered) {
                unregisterReceiver(mediaReceiver);
                receiverRegistered = false;
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    public final void onStop() {
        // Because unbinding happens in onStop, leaving the screen ends this activity's binding.
        // The service started in playChannelOption keeps running, since it was also started with
        // startService or startForegroundService.
        if (serviceConnection != null) {
            if (serviceBound) {
                unbindService(serviceConnection);
            }
        }

        serviceBound = false;
        super.onStop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Window configuration is applied on every resume rather than once in onCreate.
        AppHelpers.configureWindow(this, true, true, false);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 94733 is the request code that scheduleReminders uses, so this branch handles only that
        // request. On a grant, the reminder is retried with the epgItem field, so that field must
        // hold the entry before the request is made. A denial, or an empty result from a cancelled
        // request, shows the settings dialog and a toast.
        if (requestCode == 94733) {
            // Check if the permission was granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, you can now schedule notifications
                scheduleReminders(epgItem);
            } else {
                //******** ANDROID 13+ PERMISSION NOTIFICATION DIALOG
                showNotificationPermissionDialog();
                UiUtils.showToast(getApplicationContext(), R.string.message_notification_permission_denied_epg);

            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must press one of its two buttons. The positive
     * button's listener receives this activity.
     */
    public final void showNotificationPermissionDialog() {
        //******** ANDROID 13+ PERMISSION NOTIFICATION DIALOG
        new AlertDialog.Builder(this)
                .setTitle(R.string.permission_denied_epg)
                .setMessage(R.string.message_dialog_permission_notification)
                .setCancelable(false)
                .setPositiveButton(R.string.grant_permission_epg, new PermissionSettingsListener(this, 1))
                .setNegativeButton(R.string.cancel_permission_epg, new CancelClickListener(1))
                .show();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so both paths share the cast-listener cleanup
        // and the task-root handling.
        onBackPressed();
        return true;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Clears the cast client's listener so MediaCallback, which holds this activity, stops
        // receiving cast events.
        if (castSession != null)
            castSession.client.listener = null;

        // Checked after super.onBackPressed. If this activity is still the root of its task,
        // SplashScreenActivity is started before this one finishes.
        if (isTaskRoot()) {
            startActivity(new Intent(getBaseContext(), SplashScreenActivity.class));
            finish();
        }
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Below API 26 nothing runs here, including the super call. A paused activity in
        // picture-in-picture sits in STARTED. When the lifecycle has dropped to CREATED (stopped),
        // the task is removed and the "tg5" video dialog is dismissed. In STARTED, the dialog's
        // controller auto-show is turned off while in picture-in-picture and turned back on when
        // leaving it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Lifecycle.State state = getLifecycle().getCurrentState();
            if (state == Lifecycle.State.CREATED) {
                finishAndRemoveTask();
                ChannelVideoDialog existingFragment = (ChannelVideoDialog) getSupportFragmentManager().findFragmentByTag("tg5");
                if (existingFragment != null) {
                    existingFragment.dismiss();
                }
            } else if (state == Lifecycle.State.STARTED) {
                ChannelVideoDialog existingFragment = (ChannelVideoDialog) getSupportFragmentManager().findFragmentByTag("tg5");
                if (existingFragment != null) {
                    existingFragment.playerView.setControllerAutoShow(!isInPictureInPictureMode);
                }
            }
            super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        }
    }

    static {
        counter = 0;
    }

    public static final int counter;

    /**
     * Shows ChannelVideoDialog for a stream and passes all data as fragment arguments.
     * needExtPlayer is stored as NEED_EXT for the dialog to read. The "tg5" tag is the one
     * onPictureInPictureModeChanged looks up.
     */
    public final void openExternalPlayer(String name, String webUrl, String streamUrl, String epgId, Bitmap icon, String referer, String userAgent, boolean needExtPlayer, String optionLabel) {
        ChannelVideoDialog dialogFragment = new ChannelVideoDialog();
        Bundle args = new Bundle();

        // The EPG type is always TV here, because radio streams are sent to AudioPlayerService
        // instead of this dialog.
        args.putSerializable("CHANNEL_EPG_TYPE", EpgType.TV);

        //******* DATA
        args.putString("CHANNEL_NAME", name);
        args.putString("CHANNEL_WEB_URL", webUrl);
        args.putString("CHANNEL_STREAM_URL", streamUrl);
        args.putString("CHANNEL_EPG", epgId);
        byte[] imageByteArray = AppUtils.bitmapToBytes(icon);
        args.putByteArray("CHANNEL_IMAGE", imageByteArray);
        args.putString("CHANNEL_REFERER", referer);
        args.putString("CHANNEL_USERAGENT", userAgent);

        //******* USE EXTERNAL PLAYER?
        args.putBoolean("NEED_EXT", needExtPlayer);

        //******* OPTION LABEL
        args.putString("CHANNEL_OPTION_TEXT", optionLabel);

        dialogFragment.setArguments(args);

        dialogFragment.show(getSupportFragmentManager(), "tg5");
    }

    /**
     * Logs the selection and shows a toast chosen by isBrowser: 1 gives the web message and any
     * other value gives the external-TV message. Then starts WebViewActivity with the name, URL,
     * icon bytes, the isBrowser int and the YouTube iframe flag.
     */
    public final void openWebView(String url, String channelName, Bitmap icon, int isBrowser, boolean forceIframeYoutube) {
        MultiAdapter.getInstance().logSelectItem(channelType, channelName, url);

        if (isBrowser == 1)
            UiUtils.showToast(this, R.string.channel_detail_reproducing_web);
        else
            UiUtils.showToast(this, R.string.channel_detail_reproducing_tv_ext);

        final Intent intent = new Intent(this, WebViewActivity.class);
        final Bundle args = new Bundle();

        args.putString("CHANNEL_NAME", channelName);
        args.putString("CHANNEL_URL", url);
        byte[] imageByteArray = AppUtils.bitmapToBytes(icon);
        args.putByteArray("CHANNEL_IMAGE", imageByteArray);
        args.putInt("IS_BROWSER", isBrowser);
        args.putBoolean("CHANNEL_FORCE_YOUTUBE_IFRAME", forceIframeYoutube);
        intent.putExtras(args);
        startActivity(intent);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning false without inflating keeps the menu hidden when onCreate had no channel.
        if (channel == null) {
            return false;
        }
        getMenuInflater().inflate(R.menu.activity_detail_channel, menu);

        //******* FAVORITES
        MenuItem menuItem1 = menu.getItem(0);
        // Items are read by position: 0 gets a white tint, 1 is the favorite toggle and 2 is the
        // hide toggle. The order in the menu resource must match these indexes.
        Drawable drawable = menuItem1.getIcon();
        drawable.setTint(getColor(R.color.white));
        menuItem1.setIcon(drawable);

        // Both favorite and hidden state are keyed by channel.name within the TV list or the radio
        // list.
        boolean inList = channelType.equals("TV") ? FavoritesStore.isTvFavorite(channel.name) : FavoritesStore.isRadioFavorite(channel.name);
        MenuItem menuItem = menu.getItem(1);
        if (inList) {
            menuItem.setIcon(R.drawable.heart);
        } else {
            menuItem.setIcon(R.drawable.heart_outline);
        }

        //******* HIDE
        MenuItem hiddenItem = menu.getItem(2);
        inList = channelType.equals("TV") ? FavoritesStore.isTvHidden(channel.name) : FavoritesStore.isRadioHidden(channel.name);

        if (inList) {
            hiddenItem.setTitle(R.string.action_show_channel);
        } else {
            hiddenItem.setTitle(R.string.action_hide_channel);
        }

        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The value written to the hidden-channels visibility setting when a channel is hidden
        // while that setting is 0.
        Integer hiddenModeOn = 1;
        // Toggles the favorite flag locally first and returns RESULT_OK with EXTRA_LIST_CHANGED to
        // the caller. It then updates the heart icon, and only after that mirrors the change
        // remotely.
        if (item.getItemId() == R.id.action_favorites) {
            String type = channelType.equals("TV") ? "TV" : "RADIO";
            String slug = channel.name;

            boolean current = channelType.equals("TV") ? FavoritesStore.isTvFavorite(slug) : FavoritesStore.isRadioFavorite(slug);
            boolean next = !current;

            if (channelType.equals("TV")) {
                FavoritesStore.setTvFavorite(this, slug, next);
            } else {
                FavoritesStore.setRadioFavorite(this, slug, next);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("com.example.canalestdt.EXTRA_LIST_CHANGED", true);
            setResult(Activity.RESULT_OK, resultIntent);

            item.setIcon(next ? R.drawable.heart : R.drawable.heart_outline);

            //******* SYNC FAV
            SessionManager.getInstance();
            // With sync enabled, adding a favorite sends an upsert and removing one sends a
            // delete. Each runs as a SyncTask on SupabaseSync.scope, with a branch-specific
            // callback and operation code (6 for the upsert, 1 for the delete). ensureInitialized
            // runs first; a null ActivityUtils.client ends the call through throwUninitialized
            // instead of launching the task.
            if (SessionManager.isSyncEnabled()) {
                if (next) {
                    FavoriteParams callback = new FavoriteParams();
                    Log.d("Supabase", TextConcat.concat("UPSERT favorite item type=", type, " slug=", slug, " pos=null"));
                    SupabaseSync.ensureInitialized();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        UiUtils.throwUninitialized("client");
                        throw null;
                    }
                    CoroutineLauncher.launch(SupabaseSync.scope, null, new SyncTask(client, type, slug, callback, null, 6), 3);
                } else {
                    ItemCallback callback = new ItemCallback(1);
                    Log.d("Supabase", "DELETE favorite item type=" + type + " slug=" + slug);
                    SupabaseSync.ensureInitialized();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        UiUtils.throwUninitialized("client");
                        throw null;
                    }
                    CoroutineLauncher.launch(SupabaseSync.scope, null, new SyncTask(client, type, slug, callback, null, 1), 3);
                }
            }
        } else if (item.getItemId() == R.id.action_hide) {
            String type = channelType.equals("TV") ? "TV" : "RADIO";
            String slug = channel.name;

            boolean current = channelType.equals("TV") ? FavoritesStore.isTvHidden(slug) : FavoritesStore.isRadioHidden(slug);
            boolean next = !current;

            // The guest limit applies only when hiding a channel and the user is neither logged in
            // nor subscribed. If 5 or more channels are already hidden across TV and radio, for
            // example 3 TV plus 2 radio, a message is shown and true is returned before any state
            // changes. Unhiding is never limited.
            if (!current && !PreferenceStore.loggedIn) {
                UserAccount.getInstance();
                if (!UserAccount.isSubscribed()) {
                    int hiddenTV = FavoritesStore.countHidden(PreferenceStore.settings.getTvChannels());
                    int hiddenRadio = FavoritesStore.countHidden(PreferenceStore.settings.getRadioChannels());
                    int totalHidden = hiddenTV + hiddenRadio;
                    if (totalHidden >= 5) {
                        UiUtils.showMessage(0, this, String.format(getString(R.string.message_limit_hidden_channels_reached_guest_user), 5), false);
                        return true;
                    }
                }
            }

            if (channelType.equals("TV"))
                FavoritesStore.setTvHidden(this, slug, next);
            else
                FavoritesStore.setRadioHidden(this, slug, next);

            Intent resultIntent = new Intent();
            resultIntent.putExtra("com.example.canalestdt.EXTRA_LIST_CHANGED", true);
            setResult(Activity.RESULT_OK, resultIntent);

            item.setTitle(next ? R.string.action_show_channel : R.string.action_hide_channel);

            // The first hide made while hidden-channel visibility is 0 switches it to 1 in both
            // Preferences and the user settings, saves FavoritesStore, and pushes the settings
            // through CloudSettingsSync.
            if (!current && FavoritesStore.getHiddenVisibility() == 0) {
                Preferences.getInstance().put(hiddenModeOn, "KEY_SETTINGS_HIDDEN_CHANNELS_VISIBILITY");
                PreferenceStore.settings.getUserSettings().setHiddenChannelsVisibility(hiddenModeOn);
                FavoritesStore.save(this);

                CloudSettingsSync syncManager2 = CloudSettingsSync.getInstance(this);
                syncManager2.sync();
            }

            //******* SYNC HIDDEN
            SessionManager.getInstance();
            // Follows the favorites pattern: hiding sends an upsert with HideCallback and code 2,
            // and showing again sends a delete with ObjectHolder and code 4.
            if (SessionManager.isSyncEnabled()) {
                if (next) {
                    HideCallback callback = new HideCallback(this);
                    Log.d("Supabase", "UPSERT hide item scopeStr=" + type + " entityType=CHANNEL entitySlug=" + slug);
                    SupabaseSync.ensureInitialized();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        UiUtils.throwUninitialized("client");
                        throw null;
                    }
                    CoroutineLauncher.launch(SupabaseSync.scope, null, new SyncTask(client, type, slug, callback, null, 2), 3);
                } else {
                    ObjectHolder callback = new ObjectHolder(this, 14);
                    Log.d("Supabase", "DELETE hide item scopeStr=" + type + " entityType=CHANNEL entitySlug=" + slug);
                    SupabaseSync.ensureInitialized();
                    ApiClient client = ActivityUtils.client;
                    if (client == null) {
                        UiUtils.throwUninitialized("client");
                        throw null;
                    }
                    CoroutineLauncher.launch(SupabaseSync.scope, null, new SyncTask(client, type, slug, callback, null, 4), 3);
                }
            }

        } else if (item.getItemId() == R.id.action_share) {
            EpgEntry epg;
            String prefix;
            // The share text is the prefix, then the current program's title in quotes with
            // formatted start and end times, then the channel name and a fixed suffix. Without a
            // current program in the cache, the prefix runs straight into the channel name.
            if (channelType.equals("TV")) {
                epg = EpgCache.getInstance().getCurrentProgram(EpgType.TV, channel.epgId);
                prefix = "Estoy viendo ";
            } else {
                epg = EpgCache.getInstance().getCurrentProgram(EpgType.RADIO, channel.epgId);
                prefix = "Estoy escuchando ";
            }

            String schedule = prefix;
            if (epg != null) {
                schedule = StringUtils.builderWith(prefix, "'").append(epg.title).append("' (").append(TimeFormatter.format(epg.startTime)).append(" - ").append(TimeFormatter.format(epg.endTime)).append(") en ").toString();
            }

            String body = TextBuilder.appendAll(TextBuilder.builderOf(schedule), channel.name, " en CyvaVex, la app gratuita para ver TV y escuchar radio online. \u00A1Pru\u00E9bala t\u00FA tambi\u00E9n!\nhttps://www.freetvradio.example/");

            Intent i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "CyvaVex");
            i.putExtra(android.content.Intent.EXTRA_TEXT, body);

            // createChooser makes the system show the share picker each time instead of using a
            // remembered default app.
            startActivity(Intent.createChooser(i, getString(R.string.about_share)));

        }
        // Every branch except the blocked hide falls through to the super call, and its result is
        // what gets returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads a radio stream onto the cast device. The MIME type is picked by substring: m3u8, then
     * aac, otherwise audio/mpeg.
     */
    public static void playStream(final DetailChannelActivity self, final String stream) {
        AudioPlayerService service = self.audioService;
        String type = stream.contains("m3u8") ? "application/x-mpegURL"
                : stream.contains("aac") ? "audio/mp4a-latm" : "audio/mpeg";
        long position = Long.MAX_VALUE;

        // A missing service player is built and started first, so the position read below always
        // finds a player.
        if (service.player == null) {
            service.player = new ExoPlayer.Builder(service).build();
            service.startPlayback();
        }

        if (service.player != null) {
            // The cast load resumes 6 seconds behind the local player: 30000 ms gives 24000, while
            // 4000 ms clamps to 0. The local player is stopped before the cast load starts.
            long seek = service.player.getCurrentPosition() - 6000;
            position = Math.max(seek, 0);
            service.player.stop();
        }

        self.castSession.load(MediaItemFactory.create(type, stream, self.channel.name), position);
    }

    /**
     * Entry point for a chosen source. KEY_SETTINGS_PLAY_ONLY_WIFI defaults to 2, which plays on
     * any network. Wi-Fi counts only when the active network has the Wi-Fi transport and AppUtils
     * also reports the network available.
     */
    public static void checkWifiAndPlay(DetailChannelActivity self, final ChannelOption item) {
        // A null URL returns before any check, dialog or playback.
        if (item.url == null)
            return;

        final String stream = item.url;
        int onlyWifi = (int) Preferences.getInstance().get("KEY_SETTINGS_PLAY_ONLY_WIFI", Integer.class, 2);
        ConnectivityManager cm = (ConnectivityManager) self.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities;
        if (cm == null) {
            capabilities = null;
        } else {
            Network network = cm.getActiveNetwork();
            capabilities = network != null ? cm.getNetworkCapabilities(network) : null;
        }
        boolean isWiFi = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && AppUtils.isNetworkAvailable(self);
        // Off Wi-Fi, a setting of 0 asks with a dialog whose positive listener receives the item
        // and stream, and a setting of 1 only shows the blocked toast. Any other value except 2
        // does nothing when off Wi-Fi.
        if (onlyWifi != 2 && !isWiFi) {
            if (onlyWifi == 0) {
                //******* PREGUNTAR SI NO SE DEBE REPRODUCIR
                new AlertDialog.Builder(self)
                        .setTitle(self.getString(R.string.preference_player_only_wifi_ask_title))
                        .setMessage(self.getString(R.string.preference_player_only_wifi_ask_message))
                        .setPositiveButton(self.getString(R.string.preference_player_use_data_yes), new PositiveClickListener(self, item, stream))
                        .setNegativeButton(self.getString(R.string.preference_player_use_data_no), new NegativeClickListener(self, 0))
                        .show();
            } else if (onlyWifi == 1) {
                UiUtils.showToast(self, R.string.preference_player_blocked_no_wifi);
            }
        } else {
            self.playChannelOption(item, stream);
        }
    }

    public final void playChannelOption(ChannelOption item, String stream) {
        Resources resources = getResources();
        // The placeholder bitmap is the fallback. It is replaced by the channel image when that
        // image's drawable is a BitmapDrawable; any other drawable, such as a GIF, makes the cast
        // throw, and the swallowed exception leaves the placeholder in place.
        Bitmap icon = ((BitmapDrawable) resources.getDrawable(R.drawable.placeholder)).getBitmap();

        try {
            icon = ((BitmapDrawable) channelImage.getDrawable()).getBitmap();
        } catch (Exception ignored) {
        }

        String method = item.format;
        // Format "web" is handled before the TV/radio switch. The internal-browser preference,
        // true by default, chooses WebViewActivity in browser mode or an external URL open.
        if (method.equals("web")) {
            Boolean browserIntegration = Preferences.getInstance().get("KEY_SETTINGS_INTERNAL_BROWSER", Boolean.class, Boolean.TRUE);
            if (browserIntegration) {
                openWebView(stream, channel.name, icon, 1, false);
            } else {
                AppUtils.openUrl(getApplicationContext(), Uri.parse(stream));
            }
        } else {
            String label = "";
            SessionManager.getInstance();
            // Only "TV" and "RADIO" are matched, so for any other channelType a non-web source
            // starts nothing.
            switch (channelType) {
                case "TV": {
                    if (application.billingManager != null) { // stop radio
                        application.billingManager.stop();
                    }
                    EpgEntry s = EpgCache.getInstance().getCurrentProgram(EpgType.TV, channel.epgId);
                    label = s != null ? s.title : "";
                    MultiAdapter.getInstance().logSelectItem(channelType, channel.name, stream);
                    // Order matters here. EXT is tested first, so an EXT source with an m3u8 URL
                    // still goes to the dialog with NEED_EXT true. web_embed and twitch go to the
                    // web view next. Only after that do the m3u8, mpd or dash substrings select
                    // the in-app dialog.
                    if (method.equals("EXT")) {
                        openExternalPlayer(channel.name, channel.webUrl, stream, channel.epgId, icon, channel.referer, channel.userAgent, true, label);
                    } else if (method.equals("web_embed") || method.equals("twitch")) {
                        openWebView(stream, channel.name, icon, 0, false);
                    } else if (stream.contains("m3u8") || stream.contains("mpd") || stream.contains("dash")) {
                        openExternalPlayer(channel.name, channel.webUrl, stream, channel.epgId, icon, channel.referer, channel.userAgent, false, label);
                    } else {
                        // The YouTube path needs the "youtube" format and the internal YouTube
                        // browser preference, which defaults to false. Otherwise the stream goes
                        // to a matching external player when ExternalPlayers.canOpen accepts it,
                        // or else to a plain URL open.
                        if (method.equals("youtube") && (boolean) Preferences.getInstance().get("KEY_SETTINGS_INTERNAL_YOUTUBE_BROWSER", Boolean.class, Boolean.FALSE)) {
                            Uri mediaUrl = Uri.parse(stream);
                            String host = mediaUrl.getHost();
                            if (host != null && host.toLowerCase(Locale.US).contains("youtube.com")) {
                                // Example: a youtube.com path /channel/ID/live splits into ["",
                                // "channel", "ID", "live"]. That gives length 4 with "channel" at
                                // index 1 and "live" at index 3, so the page is fetched and the
                                // method returns, leaving YoutubeCallback to handle both success
                                // and error.
                                String[] path = mediaUrl.getPath() != null
                                        ? mediaUrl.getPath().split("/") : new String[0];
                                if (path.length >= 4 && "channel".equals(path[1]) && "live".equals(path[3])) {
                                    YoutubeCallback callback = new YoutubeCallback(this, stream, icon, 3);
                                    Pattern[] patterns = UrlPatterns.PATTERNS;
                                    Request request = new StringRequest(stream, new CallbackWrapper(callback), new CallbackWrapper(callback));
                                    // The page is fetched without caching through the shared
                                    // request queue, and both listener slots wrap the same
                                    // callback.
                                    request.setShouldCache(false);
                                    RequestQueueManager.getInstance().add(request, null);
                                    return;
                                }
                            }
                            // Other youtube.com paths, and hosts that are not youtube.com, open in
                            // the web view with the iframe flag set.
                            openWebView(stream, channel.name, icon, 0, true);
                        } else if (ExternalPlayers.canOpen(stream)) {
                            ExternalPlayers.open(this, stream);
                        } else {
                            AppUtils.openUrl(getApplicationContext(), Uri.parse(stream));
                        }
                    }
                    break;
                }

                case "RADIO": {
                    // Radio playback starts only when channelImage has a drawable. With none,
                    // nothing is logged, bound or started.
                    EpgEntry s = EpgCache.getInstance().getCurrentProgram(EpgType.RADIO, channel.epgId);
                    label = s != null ? s.title : "";
                    Drawable logo = channelImage.getDrawable();
                    if (logo != null) {
                        MultiAdapter.getInstance().logSelectItem(channelType, channel.name, stream);
                        //******* INTENT SERVICE WITH EXTRAS
                        final Intent exoplayerIntent = new Intent(this, AudioPlayerService.class);
                        Bundle args = new Bundle();
                        //******* CHANNEL OBJECT
                        args.putSerializable("EXOPLAYER_SERVICE_CHANNEL", channel);
                        //******* CHANNEL OPTION STREAM
                        args.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION", stream);
                        //******* CHANNEL OPTION LABEL
                        args.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION_LABEL", label);
                        //******* CHANNEL EPG ID
                        args.putString("EXOPLAYER_SERVICE_CHANNEL_EPG_ID_KEY", channel.epgId);
                        //******* CHANNEL EPG TYPE
                        args.putSerializable("EXOPLAYER_SERVICE_CHANNEL_EPG_TYPE_KEY", EpgType.RADIO);
                        //******* CHANNEL USER AGENT
                        args.putString("EXOPLAYER_SERVICE_CHANNEL_USERAGENT_KEY", channel.userAgent);

                        // All channel data travels in one nested Bundle under
                        // EXOPLAYER_SERVICE_BUNDLE_NAME. The logo bytes are added as a separate
                        // top-level extra.
                        exoplayerIntent.putExtra("EXOPLAYER_SERVICE_BUNDLE_NAME", args);

                        //******* CHANNEL IMAGE
                        if (!(logo instanceof GifDrawable)) {
                            // GifDrawable logos send no bytes. Any other logo is read as a
                            // BitmapDrawable and converted with AppUtils.bitmapToBytes.
                            BitmapDrawable bitmapDrawable = (BitmapDrawable) channelImage.getDrawable();
                            Bitmap bitmap = bitmapDrawable.getBitmap();
                            byte[] imageByteArray = AppUtils.bitmapToBytes(bitmap);
                            exoplayerIntent.putExtra("EXOPLAYER_SERVICE_CHANNEL_LOGO", imageByteArray);
                        }

                        //******* CONNECT TO SERVICE
                        bindService(exoplayerIntent, serviceConnection, Context.BIND_AUTO_CREATE);

                        String deviceName = PlatformInfo.deviceName;
                        // Binding with BIND_AUTO_CREATE and also starting the service keeps it
                        // alive after onStop unbinds. From API 26, a service launched with
                        // startForegroundService must call startForeground shortly after it
                        // starts.
                        if (Build.VERSION.SDK_INT >= (26)) {
                            startForegroundService(exoplayerIntent);
                        } else {
                            startService(exoplayerIntent);
                        }

                        //******* CASTING
                        playerView.setUseController(true);
                        playerView.showController();
                        playerView.setControllerAutoShow(true);
                        playerView.setControllerHideOnTouch(false);

                        // This route button is looked up inside playerView, whereas the one in
                        // onCreate comes from the activity layout.
                        MediaRouteButton mMediaRouteButton = playerView.findViewById(R.id.media_route_button);
                        try {
                            CastManager castManager = CastManager.getSharedInstance(this);
                            castSession = new CastPlayer(castManager);

                            CastButtonHelper.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);

                            int state = castManager.getCastState();

                            // The 2-second delayed QueuedTask receives the stream and this
                            // activity.
                            if (state == 4) {
                                // device is cast
                                handler.postDelayed(new QueuedTask(18, this, stream, false), 2000);
                            }
                        } catch (Exception ignored) {
                            // A failure here hides the button and returns before the cast listener
                            // is attached. castSession is then left null, or set without a
                            // MediaCallback, depending on where the exception occurred. On
                            // success, MediaCallback receives this activity and the stream, and
                            // onBackPressed clears it later.
                            mMediaRouteButton.setVisibility(View.GONE);
                            return;
                        }

                        //******* NOTIFY CAST EVENTS
                        castSession.client.listener = new MediaCallback(20, this, stream);
                    }
                    break;
                }
            }
        }
    }

    /**
     * This and every PlayerCallbacks method below it has an empty body, so player events delivered
     * through that interface change nothing in this activity.
     */
    @Override
    public final void onVideoDimensionsChanged(VideoDimensions dimensions) {

    }

    @Override
    public final void onSessionEvent(SessionEvent event) {

    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {

    }

    @Override
    public final void onLoadingChanged(boolean z) {

    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {

    }

    @Override
    public final void onSeekParamsChanged(SeekParams params) {

    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {

    }

    @Override
    public final void onIsLoadingChanged(boolean z) {

    }

    @Override
    public final void onPositionChanged(int i, PositionInfo oldPosition, PositionInfo newPosition) {

    }

    @Override
    public final void onIsPlayingChanged(boolean z) {

    }

    @Override
    public final void onTrackEvent(TrackEvent event) {

    }

    @Override
    public final void onPlayerStateReceived(PlayerState state) {

    }

    @Override
    public final void onPlaybackStateChanged(int i) {

    }

    @Override
    public final void onVideoSizeInfoChanged(VideoSizeInfo info) {

    }

    @Override
    public final void onTrackListChanged(TrackList tracks) {

    }

    @Override
    public final void onTrackGroupsChanged(TrackGroups groups) {

    }

    @Override
    public final void onCuesChanged(List list) {

    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {

    }

    @Override
    public final void onErrorInfoChanged(ErrorInfo info, int i) {

    }

    @Override
    public final void onVolumeChanged(float f) {

    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {

    }

    @Override
    public final void onAudioAttributesChanged(AudioAttrs attrs) {

    }

    @Override
    public final void onRepeatModeChanged(int i) {

    }

    @Override
    public final void onAudioSessionIdChanged(int i) {

    }

    @Override
    public final void onTextInfoChanged(TextInfo info) {

    }

    @Override
    public final void onCueReceived(Cue cue) {

    }

    @Override
    public final void onReadyStateChanged(int i, boolean z) {

    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int i) {

    }

    @Override
    public final void onPositionDiscontinuity(int i) {

    }

    @Override
    public final void onPlayerStateChanged(PlayerState state) {

    }

    @Override
    public final void onRenderedFirstFrame() {

    }

    @Override
    public final void onShuffleModeChanged(boolean z) {

    }

    /**
     * Checks POST_NOTIFICATIONS first. If it is not granted, the rationale test decides between
     * the system request, answered in onRequestPermissionsResult, and the settings dialog. If it
     * is granted, the guest limit is checked and then up to two reminders are scheduled for the
     * entry.
     */
    public final void scheduleReminders(EpgEntry epgItem) {
        int permissionCheck = ContextCompat.checkSelfPermission(application, Manifest.permission.POST_NOTIFICATIONS);
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            // Below API 33 there is no rationale for this permission, so the settings dialog is
            // shown.
            boolean showRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS);
            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after a denial the user asked not to be asked about again; in both cases this branch
            // shows the settings dialog instead of the system prompt.
            if (showRequestPermissionRationale) {
                //******** ANDROID 13+ REQUEST PERMISSION
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 94733);
            } else {
                //******** ANDROID 13+ LAST CHANCE TO GRANT PERMISSION
                showNotificationPermissionDialog();
            }
        } else {
            //******** ADD REMINDERS
            //******* LIMIT REMINDERS
            Integer reminderLimit = 1;

            //******* CHECK IF IS LOGGED IN
            if (!PreferenceStore.loggedIn) {
                // Guests who are not subscribed get one reminder entry. With a count of 1 or more,
                // the limit message is shown and nothing is scheduled. With a count of 0, they are
                // told this is reminder 1 of 1 and scheduling continues.
                UserAccount.getInstance();
                if (!UserAccount.isSubscribed()) {
                    int reminderCount = ReminderScheduler.getGuestReminderCount();
                    if (reminderCount >= 1) {
                        //******* 1 REMINDER
                        UiUtils.showMessage(0, application, String.format(getString(R.string.message_limit_reached_guest_user), reminderLimit), false);
                        return;
                    }
                    UiUtils.showMessage(0, application, String.format(getString(R.string.message_limit_not_reached_guest_user), reminderCount + 1, reminderLimit), false);
                }
            }


            // The channel and the full schedule are taken from the fields and handed to
            // ReminderScheduler with each reminder.
            ChannelGroup c = this.channel;
            EpgProgram schedule = this.selectedEpg;
            ArrayList<Integer> minutesAdded = new ArrayList<>();

            //******* REMINDERS
            long eventStartTime = epgItem.startTime;
            //******* 15 MINUTES
            Calendar eventCal = Calendar.getInstance();
            // A reminder is scheduled only if now is before the start time minus one minute more
            // than its lead time. Example: for a program at 20:00 with now at 19:40, the 15-minute
            // check passes (cutoff 19:44) but the 60-minute one fails (cutoff 18:59), so only the
            // 15-minute reminder is set.
            eventCal.setTimeInMillis(eventStartTime);
            eventCal.add(Calendar.MINUTE, -16);
            if (Calendar.getInstance().before(eventCal)) {
                // A negative id from findAvailableId skips that reminder without any message.
                int availableId = ReminderScheduler.findAvailableId(this, eventStartTime, 15);
                if (availableId >= 0) {
                    ReminderScheduler.schedule(availableId, c, epgItem, schedule, 15);
                    minutesAdded.add(15);
                }
            }

            //******* 60 MINUTES
            eventCal.setTimeInMillis(eventStartTime);
            // The same Calendar is reset to the start time before subtracting, so the two offsets
            // do not accumulate.
            eventCal.add(Calendar.MINUTE, -61);
            if (Calendar.getInstance().before(eventCal)) {
                int availableId = ReminderScheduler.findAvailableId(this, eventStartTime, 60);
                if (availableId >= 0) {
                    ReminderScheduler.schedule(availableId, c, epgItem, schedule, 60);
                    minutesAdded.add(60);
                }
            }


            //******* UPDATE COUNTER
            if (!minutesAdded.isEmpty())
                Preferences.getInstance().put(ReminderScheduler.getGuestReminderCount().intValue() + 1, "KEY_USER_GUEST_ALARM_EPG_COUNT_ON");


            // The guest counter above rises by one per scheduled entry, not per reminder, and it
            // rises for logged-in users too. The message lists both lead times, 15 then 60, or the
            // single one that was set. Nothing is shown when neither reminder could be scheduled.
            if (minutesAdded.size() == 2) {
                //******* 2 REMINDERS
                UiUtils.showMessage(0, this, String.format(getString(R.string.message_notification_launch_2), minutesAdded.get(0), minutesAdded.get(1)), false);
            } else if (minutesAdded.size() == 1) {
                //******* 1 REMINDER
                UiUtils.showMessage(0, this, String.format(getString(R.string.message_notification_launch_1), minutesAdded.get(0)), false);
            }
        }
    }
}
