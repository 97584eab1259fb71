/*
 * Shows one TV or radio channel received through the launching intent: its name, logo,
 * availability warnings, playable links, program guide, ad banners and cast button. A link click
 * goes through onLinkClicked, which applies the Wi-Fi setting, and then to playLink. From there
 * web links open in a WebView or the browser, TV streams open in a PlayerDialogFragment, and radio
 * links start and bind AudioPlayerService, whose ExoPlayer bindPlayer attaches to the PlayerView.
 * Guide rows can set reminder notifications; the notification permission is requested first, and
 * pendingChannel lets the same request run again once the permission is granted. Link playback
 * waits for the logo: clicks are ignored until logoView has a drawable, and auto-launch polls
 * logoLoaded.
 */
package com.cyvavex.player.ui.playlist;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastState;
import com.cyvavex.player.MyApplication;
import com.cyvavex.player.R;
import com.cyvavex.player.WebViewActivity;
import com.cyvavex.player.receivers.MediaReceiver;
import com.cyvavex.player.services.AudioPlayerService;

import g0.C_2;
import g0.u_2;

import g6.ChannelAdapter;
import g6.LinkAdapter;

import h0.A_2;
import h0.D_2;
import h0.E_2;
import h0.F_2;
import h0.G_2;
import h0.J_2;
import h0.M_2;
import h0.N_2;
import h0.S_2;
import h0.w_2;
import h0.y_2;

import h6.ChannelItem;
import h6.LinkItem;

import j6.AdManager;
import j6.Analytics;
import j6.ChannelStore;
import j6.EpgRepository;
import j6.PremiumManager;
import j6.Settings;
import j6.UserManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import k0.g0_2;

import l6.CastHelper;
import l6.NotificationHelper;

import m6.Channel;
import m6.ChannelLink;

import n6.Epg;
import n6.EpgProgram;

import t6.AppNavigator;
import t6.BitmapUtils;
import t6.FavoritesStore;
import t6.LinkUtils;
import t6.MediaItemFactory;
import t6.NetworkUtils;
import t6.ToastUtils;
import t6.ViewUtils;

/**
 * Besides the screen logic, the class supplies every callback of F_2.d_2 (the forwarding methods
 * at the end) and receives channel switches from PlayerDialogFragment through onChannelChanged.
 */
public class DetailChannelActivity extends AppCompatActivity implements F_2.d_2, PlayerDialogFragment.ChannelChangeListener {

    /**
     * Created in bindPlayer and unregistered in onDestroy; it stays null until a radio link binds
     * the service, which is why the unregister is wrapped in a try.
     */
    private MediaReceiver receiver;
    /**
     * Request code that onRequestPermissionsResult matches to know a notification permission
     * answer came back.
     */
    private static final int REQUEST_NOTIFICATIONS_PERMISSION = 94733;
    /**
     * Created during field initialisation with no looper argument, so it uses the thread that
     * built the activity; it runs the logo polling in onCreate and the delayed cast in initCast.
     */
    private final Handler handler = new Handler();
    //Extras
    private String channelType;
    /**
     * View fields are filled by bindViews; every method that reads them relies on onCreate having
     * called it first.
     */
    private ImageView logoView;
    private TextView titleView;
    private ImageView shareButton;
    private LinearLayout errorLayout;
    private TextView errorText;
    private RecyclerView linkList;
    private LinearLayout epgLayout;
    private RecyclerView epgList;
    private Channel channel;
    /**
     * Built by populateLinks and left null when the channel has no links; the auto-launch runnable
     * in onCreate checks for both null and empty.
     */
    private ArrayList linkItems;
    /**
     * Set by showChannel, with null meaning no guide; loadAds reads it to pick the landscape
     * banner, and addNotification hands it to NotificationHelper.
     */
    private Epg epg;
    private PlayerView playerView;
    /**
     * The application object, cast to MyApplication in onCreate; it keeps the player reference
     * that bindPlayer stores and that the TV branch of playLink stops.
     */
    private MyApplication app;
    /**
     * Created by initCast for each radio playback and null before that; castMedia loads media into
     * it and onBackPressed clears its listener.
     */
    private u_2 castPlayer;
    private ImageButton playButton;
    private ImageButton pauseButton;
    /**
     * Set to true by any of the Glide target callbacks in showChannel, including the placeholder
     * and error ones, so it means a drawable is showing, not that the real logo arrived.
     */
    private boolean logoLoaded;
    private boolean serviceBound = false;
    /**
     * Banner objects returned by AdManager.loadBanner; pauseAds and resumeAds iterate them as
     * T2.i_2.
     */
    private ArrayList ads;
    /**
     * The guide row acted on most recently, kept so a granted permission can resume the same
     * reminder in onRequestPermissionsResult.
     */
    private ChannelItem pendingChannel;
    //Media
    private AudioPlayerService audioService;

    /**
     * Explains why notifications are needed and offers a jump to the app settings; it is not
     * cancelable, so the user must press one of the buttons, and Cancel does nothing.
     */
    private void showNotificationPermissionDialog() {
        final Activity activity = this;
        new AlertDialog.Builder(this)
                .setTitle(R.string.label_permission)
                .setMessage(R.string.notifications_permission_rationale)
                .setCancelable(false)
                .setPositiveButton(R.string.button_go_to_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppNavigator.openAppSettings(activity);
                    }
                })
                .setNegativeButton(R.string.common_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * The system prompt is shown only when Android says a rationale applies; otherwise the
     * notification permission falls back to the settings dialog, and other permissions get no
     * action.
     */
    private void requestPermission(String permission, int requestCode) {
        // Should we show an explanation?
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
        } else if (permission.equals(Manifest.permission.POST_NOTIFICATIONS)) {
            showNotificationPermissionDialog();
        }
    }

    /**
     * The binder must be AudioPlayerService.LocalBinder or the cast throws; once connected, the
     * service reference and flag are set before bindPlayer runs, since bindPlayer checks the flag.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AudioPlayerService.LocalBinder binder = (AudioPlayerService.LocalBinder) service;
            audioService = binder.getService();
            serviceBound = true;
            // Start binding player
            bindPlayer();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag is cleared; audioService keeps pointing at the old service object.
            serviceBound = false;
        }
    };

    /**
     * Connects the service's ExoPlayer to everything on this screen: the noisy-audio receiver, the
     * application, the PlayerView, the custom play and pause buttons, and a listener that swaps
     * those buttons. It does nothing unless onServiceConnected has set serviceBound.
     */
    private void bindPlayer() {
        if (serviceBound) {
            ExoPlayer player = audioService.getPlayer();
            // Register the receiver
            receiver = new MediaReceiver(player);
            IntentFilter filter = new IntentFilter();
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            registerReceiver(receiver, filter);
            player.k(new h0.c_2.e_2().c(1).b(2).a(), true);
            // Set the player reference
            app.setPlayer(player);
            playerView.setPlayer(player);
            playerView.setVisibility(View.VISIBLE);
            // Both lambdas capture this specific player, so after a new service connection the
            // buttons are rewired by the next bindPlayer call.
            playButton.setOnClickListener(v -> {
                playPlayer(player, v);
            });
            pauseButton.setOnClickListener(v -> {
                pausePlayer(player, v);
            });
            // Every callback of this listener forwards its arguments unchanged to the matching G_2
            // method, except E0, which drives the play/pause button visibility.
            player.R(new F_2.d_2() {

                @Override
                public void U(int repeatMode) {
                    G_2.q(this, repeatMode);
                }

                @Override
                public void P(w_2 trackGroups, int trackSelectionReason) {
                    G_2.l(this, trackGroups, trackSelectionReason);
                }

                @Override
                public void C0(F_2 player, F_2.c_2 events) {
                    G_2.h(this, player, events);
                }

                @Override
                public void n(j0.c_2 cueGroup) {
                    G_2.d(this, cueGroup);
                }

                @Override
                public void u(int playbackState) {
                    G_2.y(this, playbackState);
                }

                @Override
                public void k(A_2 cues) {
                    G_2.n(this, cues);
                }

                @Override
                public void I(D_2 error) {
                    G_2.t(this, error);
                }

                @Override
                public void w0(F_2.b_2 availableCommands) {
                    G_2.c(this, availableCommands);
                }

                @Override
                public void z0(N_2 timeline) {
                    G_2.E(this, timeline);
                }

                @Override
                public void v(List cues) {
                    G_2.e(this, cues);
                }

                @Override
                public void h0(boolean playWhenReady, int reason) {
                    G_2.u(this, playWhenReady, reason);
                }

                @Override
                public void a(S_2 videoSize) {
                    G_2.F(this, videoSize);
                }

                @Override
                public void j(E_2 metadata) {
                    G_2.p(this, metadata);
                }

                @Override
                public void G(int playbackState) {
                    G_2.v(this, playbackState);
                }

                @Override
                public void Q(float volume) {
                    G_2.G(this, volume);
                }

                @Override
                public void E(boolean isLoading) {
                    G_2.k(this, isLoading);
                }

                @Override
                public void L(boolean shuffleModeEnabled) {
                    G_2.i(this, shuffleModeEnabled);
                }

                @Override
                public void c(int audioSessionId) {
                    G_2.b(this, audioSessionId);
                }

                @Override
                public void n0(F_2.e_2 oldPosition, F_2.e_2 newPosition, int reason) {
                    G_2.w(this, oldPosition, newPosition, reason);
                }

                @Override
                public void p0(h0.c_2 audioAttributes) {
                    G_2.a(this, audioAttributes);
                }

                @Override
                public void y0(y_2 mediaMetadata) {
                    G_2.m(this, mediaMetadata);
                }

                @Override
                public void K(M_2 parameters) {
                    G_2.D(this, parameters);
                }

                @Override
                public void x0(int width, int height) {
                    G_2.B(this, width, height);
                }

                @Override
                public void R(D_2 error) {
                    G_2.s(this, error);
                }

                @Override
                public void E0(boolean isPlaying) {
                    // With isPlaying true the pause button shows and play is gone; with false it
                    // is the reverse, so exactly one of the two is visible.
                    playButton.setVisibility((isPlaying) ? View.GONE : View.VISIBLE);
                    pauseButton.setVisibility((isPlaying) ? View.VISIBLE : View.GONE);
                }

                @Override
                public void X(boolean shuffleModeEnabled) {
                    G_2.z(this, shuffleModeEnabled);
                }

                @Override
                public void q0(h0.n_2 deviceInfo) {
                    G_2.f(this, deviceInfo);
                }

                @Override
                public void C(int state) {
                    G_2.r(this, state);
                }

                @Override
                public void d(boolean skipSilenceEnabled) {
                    G_2.A(this, skipSilenceEnabled);
                }

                @Override
                public void M(J_2 mediaItem, int reason) {
                    G_2.C(this, mediaItem, reason);
                }

                @Override
                public void g0(int playbackState, boolean playWhenReady) {
                    G_2.g(this, playbackState, playWhenReady);
                }

                @Override
                public void t0(boolean playWhenReady, int playbackState) {
                    G_2.o(this, playWhenReady, playbackState);
                }

                @Override
                public void o0() {
                    G_2.x(this);
                }
            });
        }
    }

    /**
     * Logged-in or subscribed users always pass with no toast. Everyone else is limited to one
     * active entry from NotificationHelper.getActiveCount. A count of 0 shows the usage toast with
     * 1 and 1 and returns true, while a count of 1 or more shows the denied toast and returns
     * false.
     */
    private boolean canPlayMore() {
        if (UserManager.getInstance().isLoggedIn() || PremiumManager.getInstance().isSubscribed()) {
            return true;
        } else {
            int count = NotificationHelper.getActiveCount();
            if (count >= 1) {
                ToastUtils.show(app, String.format(getString(R.string.play_notification_denied), 1));
                return false;
            } else {
                ToastUtils.show(app, String.format(getString(R.string.play_free_notification_usage), count + 1, 1));
                return true;
            }
        }
    }

    private static void playPlayer(ExoPlayer player, View view) {
        player.G(true);
        player.e();
    }

    private static void pausePlayer(ExoPlayer player, View view) {
        player.G(false);
        player.b();
    }

    /**
     * Positive button of the non-Wi-Fi dialog in onLinkClicked; it goes straight to playLink,
     * skipping the Wi-Fi check that opened the dialog.
     */
    private void onPlayConfirmed(LinkItem item, String url, DialogInterface dialog, int which) {
        playLink(item, url);
    }

    /**
     * Negative button of that dialog; it shows the same toast that the only-Wi-Fi setting shows.
     */
    private void onPlayCancelled(DialogInterface dialog, int which) {
        ToastUtils.showRes(DetailChannelActivity.this, R.string.play_only_wifi);
    }

    /**
     * Tints the search icon depending on its focus
     */
    private void updateShareIcon(View view, boolean hasFocus) {
        // Focused gives colorPrimary_lite, unfocused gives white; the tint is always applied to
        // shareButton.
        int colorIcon = (hasFocus) ? R.color.colorPrimary_lite : R.color.colorWhite;
        ImageViewCompat.setImageTintList(shareButton, ColorStateList.valueOf(getResources().getColor(colorIcon)));
    }

    /**
     * Loads ADs
     */
    private void loadAds() {
        // A fresh list on each call means pauseAds and resumeAds only reach banners from the
        // latest load, and the list stays empty when ads are disabled.
        ads = new ArrayList();
        // Get layout
        FrameLayout bannerLayout = (FrameLayout) findViewById(R.id.banner);
        FrameLayout bannerBottomLayout = (FrameLayout) findViewById(R.id.banner_bottom);
        // Hide banners when ads are disabled
        if (!AdManager.getInstance().isEnabled()) {
            bannerLayout.setVisibility(ViewGroup.GONE);
            if (bannerBottomLayout != null) {
                bannerBottomLayout.setVisibility(ViewGroup.GONE);
            }
        } else {
            // Three cases. Portrait loads the portrait unit into the top banner. Landscape with a
            // guide and a type other than "RADIO" loads the landscape unit on top and hides the
            // bottom slot. Every other case loads the small unit into the bottom slot and hides
            // the top. For example, a radio channel in landscape takes the third case even when it
            // has a guide. The landscape check reads epg, so this must run after showChannel.
            if (Configuration.ORIENTATION_PORTRAIT == getResources().getConfiguration().orientation) {
                ads.add(AdManager.getInstance().loadBanner("YOUR_BANNER_AD_UNIT_ID_PORTRAIT", DetailChannelActivity.this, bannerLayout));
            } else if (epg != null && !channelType.equals("RADIO")) {
                ads.add(AdManager.getInstance().loadBanner("YOUR_BANNER_AD_UNIT_ID_LANDSCAPE", DetailChannelActivity.this, bannerLayout));
                if (bannerBottomLayout != null) {
                    bannerBottomLayout.setVisibility(ViewGroup.GONE);
                }
            } else {
                ads.add(AdManager.getInstance().loadBanner("YOUR_BANNER_AD_UNIT_ID_SMALL", DetailChannelActivity.this, bannerBottomLayout));
                if (bannerLayout != null) {
                    bannerLayout.setVisibility(ViewGroup.GONE);
                }
            }
        }
    }

    /**
     * For chromecast button
     */
    private void setupCastButton() {
        // Looks up the route button in the activity layout; if CastHelper.init or the button setup
        // throws, for example when the cast framework cannot start, the button is hidden instead.
        final MediaRouteButton mediaRouteButton = (MediaRouteButton) findViewById(R.id.media_route_button);
        // Hide the button when chromecast is not available
        try {
            CastHelper.init(this);
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
        } catch (Exception ex) {
            mediaRouteButton.setVisibility(View.GONE);
        }
        // Set colors
        ViewUtils.tintIcon(mediaRouteButton);
        // Player changes
        playerView.setControllerVisibilityListener(new androidx.media3.ui.c_2.m_2() {
            @Override
            public void F(int visibility) {
                mediaRouteButton.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the screen for chnl and replaces the channel field; onCreate and onChannelChanged both
     * call it. It loads the logo, builds the warning text, builds the links, picks the guide and
     * then shows or hides the guide section.
     */
    private void showChannel(Channel chnl, boolean activityOpenedFromNoti, Epg epgOpenedFromNoti) {
        channel = chnl;
        titleView.setText(channel.getName());
        // Load logo
        Glide.v(this).s(chnl.getLogoUrl()).V(R.drawable.channel_logo).h(R.drawable.channel_logo).s0(new A2.c_2() {
            public void showLogo(Drawable resource, B2.b_2 transition) {
                logoLoaded = true;
                logoView.setImageDrawable(resource);
            }

            @Override
            public void i(Drawable placeholder) {
                logoLoaded = true;
                logoView.setImageDrawable(placeholder);
            }

            @Override
            public void l(Drawable errorDrawable) {
                logoLoaded = true;
                logoView.setImageDrawable(errorDrawable);
            }

            @Override
            public void m(Object resource, B2.b_2 transition) {
                showLogo((Drawable) resource, transition);
            }
        });
        // Set error messages
        if (!(chnl.isAvailable()) || chnl.isGeoRestricted() || chnl.isPremiumOnly()) {
            String message = getString(R.string.channel_not_available_messages);
            if (!chnl.isAvailable()) {
                message += " " + getString(R.string.channel_not_available_flag_proxy);
            }
            if (chnl.isGeoRestricted()) {
                message += " " + getString(R.string.channel_not_available_flag_geolocked);
            }
            if (chnl.isPremiumOnly()) {
                message += " " + getString(R.string.channel_not_available_flag_premium);
            }
            errorLayout.setVisibility(View.VISIBLE);
            errorText.setText(message);
        }
        // Create channel list
        if (!chnl.getLinks().isEmpty()) {
            populateLinks();
        } else {
            // Log the channel view
            Analytics.getInstance().logPlay(channelType, chnl.getName(), "");
        }
        // Return epg
        if (channelType.equals("TV")) {
            epg = (!activityOpenedFromNoti) ? EpgRepository.getInstance().getEpg(EpgRepository.Type.TV, chnl.getId()) : epgOpenedFromNoti;
        } else {
            epg = (!activityOpenedFromNoti) ? EpgRepository.getInstance().getEpg(EpgRepository.Type.RADIO, chnl.getId()) : epgOpenedFromNoti;
        }
        // Check if channel has epg
        if (epg != null) {
            epgLayout.setVisibility(View.VISIBLE);
            populateEpg(epg);
        } else {
            epgLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Turns each ChannelLink into a LinkItem that also carries the channel name and availability,
     * then hands the list to a LinkAdapter.
     */
    private void populateLinks() {
        // Create LinkAdapter
        linkItems = new ArrayList();
        // Return channel links
        for (Object chanelLk : channel.getLinks()) {
            ChannelLink channelLink = (ChannelLink) chanelLk;
            linkItems.add(new LinkItem(channel.getName(), channelLink.getUrl(), channelLink.getType(), channelLink.getTitle(), channelLink.getLabel(), channelLink.getIcon(), channel.isAvailable()));
        }
        LinkAdapter adapter = new LinkAdapter(DetailChannelActivity.this, new LinkAdapter.OnLinkClickListener() {
            @Override
            public void onLinkClick(LinkItem item, String action) {
                // Play only when image is setted
                if (logoView.getDrawable() != null) {
                    onLinkClicked(item);
                }
            }
        });
        linkList.setAdapter(adapter);
        adapter.submitList(linkItems);
        // Set focus to first element
        linkList.post(new Runnable() {
            @Override
            public void run() {
                if (adapter.g() > 0) {
                    RecyclerView.ViewHolder holder = linkList.a0(0);
                    if (holder != null) {
                        holder.a.requestFocus();
                    }
                }
            }
        });
    }

    /**
     * Converts each program into a ChannelItem with title, start, id, end and description. It asks
     * the repository which program is active and scrolls only when that position is zero or more,
     * then installs an adapter whose notifyIcon action toggles a reminder.
     */
    private void populateEpg(Epg epgdata) {
        ArrayList epgs = new ArrayList();
        ArrayList programes = epgdata.getPrograms();
        for (Object epgProgram : programes) {
            EpgProgram program = (EpgProgram) epgProgram;
            epgs.add(new ChannelItem(program.getTitle(), program.getStartTime(), program.getId(), program.getEndTime(), program.getDescription()));
        }
        int position;
        if (channelType.equals("TV")) {
            // Get active program
            position = EpgRepository.getInstance().getPosition(EpgRepository.Type.TV, channel.getId());
        } else {
            // Get active program
            position = EpgRepository.getInstance().getPosition(EpgRepository.Type.RADIO, channel.getId());
        }
        // Scroll to position
        RecyclerView.LayoutManager layoutManger = epgList.getLayoutManager();
        if (layoutManger != null && position >= 0) {
            layoutManger.B1(position);
        }
        // Create EpgAdapter
        ChannelAdapter adapter = new ChannelAdapter(channel, new ChannelAdapter.OnChannelClickListener() {
            @Override
            public void onChannelAction(ChannelItem program, String action) {
                // Saved before the action is checked, so a permission request started from
                // addNotification can run again with this row.
                pendingChannel = program;
                if (action.equals("notifyIcon")) { // Add/remove notification
                    // Toggles the reminder: an enabled program has its notification removed, and
                    // any other goes through addNotification with its permission and quota checks.
                    if (NotificationHelper.isEnabled(program)) {
                        NotificationHelper.remove(getApplicationContext(), program);
                    } else {
                        addNotification(program);
                    }
                }
            }
        });
        epgList.setAdapter(adapter);
        adapter.submitList(epgs);
    }

    /**
     * Start audio player
     */
    private void startAudioService(String url, String channelEpgName) {
        // Play only when image is setted
        if (logoView.getDrawable() != null) {
            // Log the play
            Analytics.getInstance().logPlay(channelType, channel.getName(), url);
            // Start music service
            Intent serviceIntent = new Intent(DetailChannelActivity.this, AudioPlayerService.class);
            // The service reads these values from one Bundle under EXOPLAYER_SERVICE_BUNDLE_NAME:
            // the whole serialized channel, the stream URL, the program label and the channel user
            // agent.
            Bundle arguments = new Bundle();
            arguments.putSerializable("EXOPLAYER_SERVICE_CHANNEL", channel);
            arguments.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION", url);
            arguments.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION_LABEL", channelEpgName);
            arguments.putString("EXOPLAYER_SERVICE_CHANNEL_USERAGENT_KEY", channel.getUserAgent());
            serviceIntent.putExtra("EXOPLAYER_SERVICE_BUNDLE_NAME", arguments);
            // Send logo
            if (!(logoView.getDrawable() instanceof u2.c_2)) {
                serviceIntent.putExtra("EXOPLAYER_SERVICE_CHANNEL_LOGO", BitmapUtils.toBytes(((BitmapDrawable) logoView.getDrawable()).getBitmap()));
            }
            // Start service
            bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
            g0_2.r1(DetailChannelActivity.this, serviceIntent);
            // Inject player controller
            playerView.setUseController(true);
            playerView.U();
            playerView.setControllerAutoShow(true);
            playerView.setControllerHideOnTouch(false);
            // Connect to chromecast
            initCast(url);
        }
    }

    /**
     * Empieza la retrodifusion del canal
     */
    private void showPlayerDialog(String nombre, String categoria, String urlStreaming, String tvgId, Bitmap imagen, String categoriaepg, String useragent, boolean isExternalChannel, String epgCurrentProgram) {
        // The guide type is always TV here; the fragment is shown under PlayerDialogFragment.TAG
        // so onPictureInPictureModeChanged can find it again by that tag.
        PlayerDialogFragment playerDialog = PlayerDialogFragment.newInstance(EpgRepository.Type.TV, nombre, categoria, urlStreaming, tvgId, imagen, categoriaepg, useragent, isExternalChannel, epgCurrentProgram);
        playerDialog.u2(d1(), PlayerDialogFragment.TAG);
    }

    /**
     * Opens a web link in WebViewActivity (webViewMode 1 = internal browser, 0 = embedded player)
     */
    private void openWebView(String urlWeb, String channelNameWebView, Bitmap img, int webViewMode) {
        // Log the play
        Analytics.getInstance().logPlay(channelType, channelNameWebView, urlWeb);
        if (webViewMode == 1) {
            ToastUtils.showRes(DetailChannelActivity.this, R.string.play_with_internal_browser);
        } else {
            ToastUtils.showRes(DetailChannelActivity.this, R.string.play_with_external_browser);
        }
        // Launch Webview with extra parameters
        Intent intent = new Intent(DetailChannelActivity.this, WebViewActivity.class);
        Bundle extras = new Bundle();
        extras.putString("CHANNEL_NAME", channelNameWebView);
        extras.putString("CHANNEL_URL", urlWeb);
        // The logo is passed as a byte array produced by BitmapUtils.toBytes.
        extras.putByteArray("CHANNEL_IMAGE", BitmapUtils.toBytes(img));
        extras.putInt("IS_BROWSER", webViewMode);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Applies the Wi-Fi setting before playing. Mode 2, the default, or an active Wi-Fi connection
     * plays at once. Otherwise mode 0 asks with a dialog, mode 1 only shows a toast, and any other
     * value does nothing. For example, mode 1 on mobile data shows the only-Wi-Fi toast and never
     * plays.
     */
    private void onLinkClicked(LinkItem item) {
        // Get url
        String url = item.getUrl();
        // Check if clicked link has a valid url
        if (url == null) {
            return;
        }
        // Check if only available for wifi connections
        boolean isWifi = NetworkUtils.isWifiConnected(DetailChannelActivity.this);
        // From settings (0: ask, 1: only wifi, 2: always)
        int playMode = Settings.getInstance().get("KEY_SETTINGS_PLAY_ONLY_WIFI", Integer.class, 2);
        if (playMode != 2 && !isWifi) {
            if (playMode == 0) {
                new androidx.appcompat.app.AlertDialog.Builder(DetailChannelActivity.this)
                        .setTitle(getString(R.string.play_not_wifi_title))
                        .e(getString(R.string.play_not_wifi_message))
                        .k(getString(R.string.button_play), (dialog, which) -> {
                            onPlayConfirmed(item, url, dialog, which);
                        })
                        .g(getString(R.string.play_not_wifi_cancel), (dialog, which) -> {
                            onPlayCancelled(dialog, which);
                        })
                        .n();
            } else if (playMode == 1) {
                ToastUtils.showRes(DetailChannelActivity.this, R.string.play_only_wifi);
            }
        } else {
            playLink(item, url);
        }
    }

    /**
     * Add channel notification (Reminder)
     */
    private void addNotification(ChannelItem notiIcon) {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermission(Manifest.permission.POST_NOTIFICATIONS, REQUEST_NOTIFICATIONS_PERMISSION);
        } else {
            // Check if can add new notification
            if (canPlayMore()) {
                // Create notification
                ArrayList programs = NotificationHelper.createNotifications(DetailChannelActivity.this, channel, notiIcon, epg);
                // Two returned entries use the two-argument message and one entry uses the single
                // one; an empty list, or more than two entries, shows no toast.
                if (programs.size() == 2) {
                    ToastUtils.show(DetailChannelActivity.this, String.format(getString(R.string.channel_free_notification_usage_buttons), programs.get(0), programs.get(1)));
                } else if (programs.size() == 1) {
                    ToastUtils.show(DetailChannelActivity.this, String.format(getString(R.string.channel_free_notification_usage_button), programs.get(0)));
                }
            }
        }
    }

    /**
     * Chooses how to open a link from its type and URL. Web links skip the permission check; for
     * other types, the permission check comes first, and then the channel type decides between the
     * player dialog, the WebView, other apps and the audio service.
     */
    private void playLink(LinkItem item, String url) {
        // Default image
        Bitmap img = ((BitmapDrawable) getResources().getDrawable(R.drawable.channel_logo)).getBitmap();
        // Any failure reading the logo bitmap, such as a drawable that is not a BitmapDrawable,
        // keeps the default channel_logo bitmap.
        try {
            img = ((BitmapDrawable) logoView.getDrawable()).getBitmap();
        } catch (Exception ex) {
        }
        // Tipo de enlace
        String linkType = item.getType();
        // Open internal webview or send the url to external browser
        if (linkType.equals("web")) {
            // The internal browser is on unless the setting is stored as false.
            if (isInternalBrowserEnabled()) {
                openWebView(url, channel.getName(), img, 1);
            } else {
                LinkUtils.openInBrowser(getApplicationContext(), url);
            }
        } else {
            // Requiere permisos
            if (!UserManager.getInstance().hasPermission()) {
                ToastUtils.show(DetailChannelActivity.this, "No tienes permiso para ejecutar esta acci\u00f3n");
                return;
            }
            // Selecciona segun el tipo de canal
            switch (channelType) {
                case "TV":
                    // Stops whatever player the application holds, such as a radio stream stored
                    // by bindPlayer, before a TV link starts.
                    F_2 exoPlayer = app.getPlayer();
                    // Stop playback
                    if (exoPlayer != null) {
                        exoPlayer.stop();
                    }
                    // The current program's id becomes the guide label, and it stays empty when
                    // the repository has no current program.
                    String channelEpgName = "";
                    EpgProgram programs = EpgRepository.getInstance().getCurrentProgram(EpgRepository.Type.TV, channel.getId());
                    if (programs != null) {
                        channelEpgName = programs.getId();
                    }
                    // Log the play
                    Analytics.getInstance().logPlay(channelType, channel.getName(), url);
                    // The order of checks matters. "EXT" opens the dialog flagged as external.
                    // "web_embed", "twitch", or "youtube" with the YouTube-browser setting on
                    // (default off) open the embedded WebView. Then a stream URL opens the dialog,
                    // a YouTube URL opens YouTube, and anything else goes to the browser. For
                    // example, a "youtube" link with the setting off whose URL is not a stream
                    // goes to openYoutube.
                    if (linkType.equals("EXT")) {
                        showPlayerDialog(channel.getName(), channel.getGroupTitle(), url, channel.getId(), img, channel.getCategory(), channel.getUserAgent(), true, channelEpgName);
                    } else if (linkType.equals("web_embed") || (linkType.equals("youtube") && isYoutubeBrowserEnabled()) || linkType.equals("twitch")) {
                        openWebView(url, channel.getName(), img, 0);
                    } else if (LinkUtils.isStreamUrl(url)) {
                        showPlayerDialog(channel.getName(), channel.getGroupTitle(), url, channel.getId(), img, channel.getCategory(), channel.getUserAgent(), false, channelEpgName);
                    } else if (LinkUtils.isYoutubeUrl(url)) {
                        LinkUtils.openYoutube(getApplicationContext(), url);
                    } else {
                        LinkUtils.openInBrowser(getApplicationContext(), url);
                    }
                    break;
                case "RADIO":
                    // Radio uses the RADIO guide for the label and plays through the background
                    // service rather than the dialog.
                    EpgProgram program = EpgRepository.getInstance().getCurrentProgram(EpgRepository.Type.RADIO, channel.getId());
                    String programName = "";
                    if (program != null) {
                        programName = program.getId();
                    }
                    // Start service
                    startAudioService(url, programName);
                    break;
            }
        }
    }

    /**
     * Sends the stream to the chromecast
     */
    private void castMedia(String url) {
        // Get player
        ExoPlayer exoPlayer = audioService.getPlayer();
        // Get position
        long position = Long.MAX_VALUE;
        if (exoPlayer != null) {
            // 6 seconds before
            position = Math.max(exoPlayer.i0() - 6000, 0);
            // Stop playback
            exoPlayer.stop();
        }
        String mime = "";
        // The checks run in order on substrings of the URL, so ".../x.m3u8?f=aac" gets the HLS
        // type; any URL without m3u8, aac or mp3 also gets audio/mpeg.
        if (url.contains("m3u8")) {
            mime = "application/x-mpegURL";
        } else if (url.contains("aac")) {
            mime = "audio/mp4a-latm";
        } else if (url.contains("mp3")) {
            mime = "audio/mpeg";
        } else {
            mime = "audio/mpeg";
        }
        // Launch playback
        castPlayer.x0(MediaItemFactory.create(mime, url, channel.getName()), position);
    }

    /**
     * Binds layout views to activity
     */
    private void bindViews() {
        // Control list
        logoView = (ImageView) findViewById(R.id.channel_logo);
        titleView = (TextView) findViewById(R.id.channel_title);
        shareButton = (ImageView) findViewById(R.id.action_search);
        errorLayout = (LinearLayout) findViewById(R.id.channel_error);
        errorText = (TextView) findViewById(R.id.channel_error_messages);
        linkList = (RecyclerView) findViewById(R.id.channel_list_links);
        epgLayout = (LinearLayout) findViewById(R.id.channel_epg_layout);
        epgList = (RecyclerView) findViewById(R.id.channel_list_epg);
        // Player list
        playerView = (PlayerView) findViewById(R.id.player);
        ImageButton number = (ImageButton) playerView.findViewById(R.id.next_5);
        playButton = (ImageButton) playerView.findViewById(R.id.exo_play);
        pauseButton = (ImageButton) playerView.findViewById(R.id.exo_pause);
        ImageButton previousFast = (ImageButton) playerView.findViewById(R.id.exo_rew);
        // Set colors
        ViewUtils.tintIcon(number);
        ViewUtils.tintIcon(playButton);
        ViewUtils.tintIcon(pauseButton);
        ViewUtils.tintIcon(previousFast);
    }

    /**
     * The button opens a web search for the channel name; the name is URL-encoded, and the raw
     * name is used if encoding throws. UTF-8 is a charset every Java runtime must support.
     */
    private void setupSearch() {
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String query = channel.getName();
                try {
                    query = URLEncoder.encode(channel.getName(), "UTF-8");
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                BitmapUtils.openUri(getApplicationContext(), Uri.parse("http://www.google.com/search?q=" + query));
            }
        });
        // Update icon when focus changed
        shareButton.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            updateShareIcon(view, hasFocus);
        });
    }

    /**
     * Connect to chromecast app
     */
    private void initCast(String url) {
        MediaRouteButton mediaRouteButton = (MediaRouteButton) playerView.findViewById(R.id.media_route_button);
        try {
            // Shared cast context
            CastContext castContext = CastContext.getSharedInstance(this);
            castPlayer = new u_2(castContext);
            // For load chromecast
            CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mediaRouteButton);
            // Automatically play
            if (castContext.b() == CastState.CONNECTED) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        castMedia(url);
                    }
                }, 2000);
            }
        } catch (Exception ex) {
            mediaRouteButton.setVisibility(View.GONE);
            return;
        }
        // Nuevo listener de chromecast para que se conecte con el chromecast
        castPlayer.V1(new C_2() {
            @Override
            public void a() {
                castMedia(url);
            }

            @Override
            public void b() {
            }
        });
    }

    /**
     * Default true, so web links open in the WebView unless the user turned this off.
     */
    private boolean isInternalBrowserEnabled() {
        return Settings.getInstance().get("KEY_SETTINGS_INTERNAL_BROWSER", Boolean.class, Boolean.TRUE);
    }

    /**
     * Default false, so "youtube" links fall through to the URL checks in playLink unless this is
     * enabled.
     */
    private boolean isYoutubeBrowserEnabled() {
        return Settings.getInstance().get("KEY_SETTINGS_INTERNAL_YOUTUBE_BROWSER", Boolean.class, Boolean.FALSE);
    }

    @Override
    public void onChannelChanged(String channelName) {
        if (channel == null || !channelName.equals(channel.getName())) {
            showChannel(ChannelStore.getInstance().getChannel(channelName), false, null);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Disconnect cast callback
        if (castPlayer != null) {
            castPlayer.V1(null);
        }
        // Finish navigation
        if (isTaskRoot()) {
            AppNavigator.finishApp(this);
        }
    }

    @Override
    public boolean v1() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Get parameters
        Bundle extras = getIntent().getExtras();
        if (null == extras) {
            AppNavigator.openHome(DetailChannelActivity.this);
            return;
        }
        // Get storage
        app = (MyApplication) this.getApplicationContext();
        // Add xml layout
        setContentView(R.layout.activity_detail_channel_list);
        // Load toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); // Set as support action bar
        o1().r(true);
        o1().s(true);
        // Reads indent data (channel list)
        channel = (Channel) extras.getSerializable("com.example.canalestdt.CHANNEL_DETAIL");
        channelType = extras.getString("com.example.canalestdt.CHANNEL_TYPE", "TV");
        boolean singleOption = extras.getBoolean("com.example.canalestdt.EXTRA_FIRST_OPTION", false);
        boolean activityOpenedFromNoti = extras.getBoolean("com.example.canalestdt.EXTRA_ACTIVITY_OPENED_FROM_NOTIFICATION", false);
        Epg epgOpenedFromNoti = (Epg) extras.getSerializable("com.example.canalestdt.EXTRA_EPG_FROM_NOTIFICATION");
        // Set title for menu bar
        o1().u(getString(R.string.channel_details));
        // Bind and configure layout views
        bindViews();
        // Configure search
        setupSearch();
        // Show channel
        if (channel != null) {
            // Reset
            logoLoaded = false;
            // Channel data is not null
            showChannel(channel, activityOpenedFromNoti, epgOpenedFromNoti);
            // Loads ADs
            loadAds();
            // Launch single link or RADIO
            if (singleOption || channelType.equals("RADIO")) {
                // Waits until the logo is loaded
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (logoLoaded) {
                            if (linkItems != null && !linkItems.isEmpty() && !((LinkItem) linkItems.get(0)).getType().equals("web")) {
                                onLinkClicked((LinkItem) linkItems.get(0));
                                return;
                            }
                        } else {
                            handler.postDelayed(this, 25);
                        }
                    }
                }, 100);
            }
            // Load and configure chromecast
            setupCastButton();
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is shown when there is no channel, which also keeps the favorite toggle from
        // reading a null channel.
        if (channel == null) {
            return false;
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_detail_channel_list, menu);
        // Cambia el icono del menu
        boolean isFavorite;
        if (channelType.equals("TV")) {
            isFavorite = FavoritesStore.isChannelFavorite(channel.getName());
        } else {
            isFavorite = FavoritesStore.isRadioFavorite(channel.getName());
        }
        if (isFavorite) {
            // The first menu item is assumed to be the favorite star; TV and radio favorites are
            // stored separately.
            menu.getItem(0).setIcon(R.drawable.ic_action_star_on);
        } else {
            menu.getItem(0).setIcon(R.drawable.ic_action_star_off);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // The receiver may be null or never registered, and the resulting exception is swallowed.
        try {
            unregisterReceiver(receiver);
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Reads the current state, stores the opposite, and shows the icon for the new state:
            // a channel that was a favorite ends with star_off.
            case R.id.action_fav:
                boolean isFav;
                if (channelType.equals("TV")) {
                    isFav = FavoritesStore.isChannelFavorite(channel.getName());
                    FavoritesStore.setChannelFavorite(channel.getName(), !isFav);
                } else {
                    isFav = FavoritesStore.isRadioFavorite(channel.getName());
                    FavoritesStore.setRadioFavorite(channel.getName(), !isFav);
                }
                if (isFav) {
                    item.setIcon(R.drawable.ic_action_star_off);
                } else {
                    item.setIcon(R.drawable.ic_action_star_on);
                }
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs its logic only on API 26 and up. A CREATED lifecycle state finishes and removes the
     * task and releases the dialog's player; STARTED passes the new mode to the dialog.
     */
    @Override
    public void onPictureInPictureModeChanged(boolean inPiPMode, Configuration newConfig) {
        // Only works for forced landscape (min 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Control actions
            if (A0().b() == Lifecycle.State.CREATED) {
                // Close activity when pip closed
                finishAndRemoveTask();
                // Release player
                PlayerDialogFragment playerDialog = (PlayerDialogFragment) d1().g0(PlayerDialogFragment.TAG);
                if (playerDialog != null) {
                    playerDialog.releasePlayer();
                }
            } else if (A0().b() == Lifecycle.State.STARTED) {
                // Send event to the fragment to control the ui visibility
                PlayerDialogFragment playerDialog = (PlayerDialogFragment) d1().g0(PlayerDialogFragment.TAG);
                if (playerDialog != null) {
                    playerDialog.onPictureInPictureChanged(inPiPMode);
                }
            }
            super.onPictureInPictureModeChanged(inPiPMode, newConfig);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A granted result runs addNotification again with the saved guide row; a denied or empty
        // result, as from an interrupted request, shows the settings dialog and a toast.
        if (requestCode == REQUEST_NOTIFICATIONS_PERMISSION) {
            // If request is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                addNotification(pendingChannel);
            } else {
                showNotificationPermissionDialog();
                ToastUtils.showRes(getApplicationContext(), R.string.download_permission_denied);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Window setup runs on each resume, so it applies again after returning from the browser
        // or WebView.
        ViewUtils.setupWindow(this, true, true, false);
    }

    @Override
    protected void onStop() {
        if (serviceConnection != null && serviceBound) {
            unbindService(serviceConnection);
        }
        serviceBound = false;
        super.onStop();
    }

    /**
     * Does nothing before loadAds has created the list; otherwise it calls c() on each banner.
     */
    public void pauseAds() {
        if (ads == null) {
            return;
        }
        for (T2.i_2 ad : (ArrayList<T2.i_2>) ads) {
            ad.c();
        }
    }

    /**
     * Does nothing before loadAds has created the list; otherwise it calls d() on each banner.
     */
    public void resumeAds() {
        if (ads == null) {
            return;
        }
        for (T2.i_2 ad : (ArrayList<T2.i_2>) ads) {
            ad.d();
        }
    }

    /**
     * These listener methods forward their arguments to the same G_2 methods that the listener in
     * bindPlayer uses; unlike that one, E0 here also forwards, to G_2.j.
     */
    @Override
    public void C(int state) {
        G_2.r(this, state);
    }

    @Override
    public void C0(F_2 player, F_2.c_2 events) {
        G_2.h(this, player, events);
    }

    @Override
    public void E(boolean isLoading) {
        G_2.k(this, isLoading);
    }

    @Override
    public void E0(boolean isPlaying) {
        G_2.j(this, isPlaying);
    }

    @Override
    public void G(int playbackState) {
        G_2.v(this, playbackState);
    }

    @Override
    public void I(D_2 error) {
        G_2.t(this, error);
    }

    @Override
    public void K(M_2 parameters) {
        G_2.D(this, parameters);
    }

    @Override
    public void L(boolean shuffleModeEnabled) {
        G_2.i(this, shuffleModeEnabled);
    }

    @Override
    public void M(J_2 mediaItem, int reason) {
        G_2.C(this, mediaItem, reason);
    }

    @Override
    public void P(w_2 trackGroups, int trackSelectionReason) {
        G_2.l(this, trackGroups, trackSelectionReason);
    }

    @Override
    public void Q(float volume) {
        G_2.G(this, volume);
    }

    @Override
    public void R(D_2 error) {
        G_2.s(this, error);
    }

    @Override
    public void U(int repeatMode) {
        G_2.q(this, repeatMode);
    }

    @Override
    public void X(boolean shuffleModeEnabled) {
        G_2.z(this, shuffleModeEnabled);
    }

    @Override
    public void a(S_2 videoSize) {
        G_2.F(this, videoSize);
    }

    @Override
    public void c(int audioSessionId) {
        G_2.b(this, audioSessionId);
    }

    @Override
    public void d(boolean skipSilenceEnabled) {
        G_2.A(this, skipSilenceEnabled);
    }

    @Override
    public void g0(int playbackState, boolean playWhenReady) {
        G_2.g(this, playbackState, playWhenReady);
    }

    @Override
    public void h0(boolean playWhenReady, int reason) {
        G_2.u(this, playWhenReady, reason);
    }

    @Override
    public void j(E_2 metadata) {
        G_2.p(this, metadata);
    }

    @Override
    public void k(A_2 cues) {
        G_2.n(this, cues);
    }

    @Override
    public void n(j0.c_2 cueGroup) {
        G_2.d(this, cueGroup);
    }

    @Override
    public void n0(F_2.e_2 oldPosition, F_2.e_2 newPosition, int reason) {
        G_2.w(this, oldPosition, newPosition, reason);
    }

    @Override
    public void o0() {
        G_2.x(this);
    }

    @Override
    public void p0(h0.c_2 audioAttributes) {
        G_2.a(this, audioAttributes);
    }

    @Override
    public void q0(h0.n_2 deviceInfo) {
        G_2.f(this, deviceInfo);
    }

    @Override
    public void t0(boolean playWhenReady, int playbackState) {
        G_2.o(this, playWhenReady, playbackState);
    }

    @Override
    public void u(int playbackState) {
        G_2.y(this, playbackState);
    }

    @Override
    public void v(List cues) {
        G_2.e(this, cues);
    }

    @Override
    public void w0(F_2.b_2 availableCommands) {
        G_2.c(this, availableCommands);
    }

    @Override
    public void x0(int width, int height) {
        G_2.B(this, width, height);
    }

    @Override
    public void y0(y_2 mediaMetadata) {
        G_2.m(this, mediaMetadata);
    }

    @Override
    public void z0(N_2 timeline) {
        G_2.E(this, timeline);
    }
}
