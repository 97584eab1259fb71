package unnamed;

import android.app.Dialog;
import android.app.PictureInPictureParams;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.Rational;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvavex.player.R;
import com.cyvavex.player.receivers.MediaReceiver;
import com.cyvavex.player.services.VideoPlayerService;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import com.bumptech.glide.Glide;

// Fragment que contiene el reproductor de vídeo
public class ChannelVideoDialog extends DialogFragment {
    public static final int NONE = 0;

    ////////////////////////
    /// MÉTODOS OBLIGATORIOS
    ///
    // Constructor vacío obligatorio
    public ChannelVideoDialog() {

    }

    ////////////////////////
    /// FUNCIONALIDAD

    // Callbacks al contenedor de esta clase
    public DetailHostCallbacks hostCallbacks;

    // When requested, this fragment's activity is attached.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        hostCallbacks = (DetailHostCallbacks) context;
    }

    // Called when the fragment is created.
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    public final PlaybackToken playbackToken = new PlaybackToken();
    public WebView webView;
    public ImageView channelImageView; // Imagen del control
    public TextView channelNameView; // Nombre canal en el control
    public LinearLayout epgLayout; // EPG
    public TextView epgTitleText;
    public View epgProgressView;
    public View epgProgressFillView;
    public TextView epgDescriptionText;
    public ImageView backImageView;
    public ImageButton resizeButton;
    public ImageButton playButton;
    public ImageButton pauseButton;
    public ImageButton timerButton;
    public ImageButton homeButton;
    public ImageButton previousLoopButton;
    public ImageButton previousChannelButton;
    public ImageButton nextChannelButton;
    public ImageButton pipButton; // Picture in picture
    public MediaRouteButton mediaRouteButton = null;

    public PlayerView playerView; // Vista donde se reproduce el vídeo
    public ExoPlayer player; // Reproductor
    public boolean playerReady;

    public DefaultTimeBar timeBar; // time bar
    public boolean timeBarSeeking;

    public LinearLayout centerIconsLayout; // Layout de iconos centrales
    public ImageButton trackSelectorButton; // Botón para seleccionar pistas

    public ProgressBar loadingProgress; // Barra de progreso de cargando
    public LinearLayout centralMessageLayout; // Mensajes de texto centrales
    public ImageView centralMessageIcon;
    public TextView centralMessageText;
    public HideMessageTask hideCentralMessageTask;
    public HideMessageTask hideMessageTask;
    public LinearLayout channelErrorLayout;
    public TextView channelErrorTitleText;
    public TextView channelErrorDescText;
    public RelativeLayout infoLayout;
    public TextView channelNameText;
    public TextView channelEpgText;
    public ImageView channelLogo; // Imagen del canal en el vídeo
    public TextView loadingUrlText;
    public TextView loadingText;

    public TextView streamUrlText;
    public TextView externalDeviceText;

    public TextView streamTimeText;
    public TextView streamDateText;

    // GestureDetector
    public GestureDetector gestureDetector;
    public boolean controlsShown; // Mostrar controles
    public boolean gesturesEnabled; // Gestos habilitados
    public AudioManager audioManager;
    public int maxVolume;
    public int lastOrientation;
    public float initialBrightness;
    public PlaybackTickTask pendingHideTask;
    public boolean hidePending;
    public PlaybackTickTask controlsTickTask;

    public EpgPanelTask epgLoadTask;

    public StreamSessionManager streamSession;
    public EpgType epgType;
    public MediaReceiver mediaReceiver;
    public final Handler mainHandler = new Handler();

    public String channelName;
    public String optionLabel;
    public String reproducingFromText;
    public String currentStreamUrl;

    public String webLoadedUrl;
    public String webPendingUrl;
    // Indica si está en curso la carga de WebSource
    public boolean pendingWebLoad;
    public boolean needsPageReload;
    public int channelType;

    // User Agent
    public String userAgent;

    // Entra en modo Picture in picture (limitado para usuarios sin suscripción)
    public static void enterPictureInPicture(ChannelVideoDialog dialog) {
        Long defaultTime = 0L;
        MultiAdapter.getInstance().logEvent("pictureInPictureButton", null);
        if (!CollaboratorState.getInstance().collaborator) {
            if (!Billing.getInstance().isSubscribed()) {
                Long lastTime = (Long) PreferenceStore.getInstance()
                        .get("KEY_PIP_USER_LAST_TIME", Long.class, defaultTime);
                // Una vez por semana
                if (System.currentTimeMillis() / 1000L - lastTime < 604800L) {
                    Calendar nextTime = Calendar.getInstance();
                    nextTime.setTimeInMillis(((Long) PreferenceStore.getInstance()
                            .get("KEY_PIP_USER_LAST_TIME", Long.class, defaultTime) + 604800L) * 1000L);
                    DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    Equality.showMessage(0, dialog.getContext(),
                            String.format(dialog.getString(R.string.message_limit_pip_reached_guest_user),
                                    format.format(nextTime.getTime())), false);
                    return;
                }
                long now = System.currentTimeMillis() / 1000L;
                PreferenceStore.getInstance().set(now, "KEY_PIP_USER_LAST_TIME");
            }
        }
        PictureInPictureParams params = new PictureInPictureParams.Builder()
                .setAspectRatio(new Rational(16, 9)).build();
        PlayerView controller = dialog.playerView;
        if (controller != null) {
            controller.hideController();
        }
        dialog.getActivity().enterPictureInPictureMode(params);
    }

    // Comprueba que la generación sigue vigente y la UI sigue en uso
    public static boolean isCurrentGeneration(ChannelVideoDialog dialog, long generation) {
        PlaybackToken token = dialog.playbackToken;
        return token.active && generation == token.generation && dialog.isAdded() && !dialog.isRemoving() && dialog.getContext() != null;
    }

    public final void clearPendingHide() {
        if (pendingHideTask != null) {
            mainHandler.removeCallbacks(pendingHideTask);
            pendingHideTask = null;
        }

        hidePending = false;
    }

    public final void updateControlsLayout() {
        RelativeLayout.LayoutParams iconsLayoutLp =
                (RelativeLayout.LayoutParams) centerIconsLayout.getLayoutParams();

        int orientation = getResources().getConfiguration().orientation;
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            iconsLayoutLp.addRule(RelativeLayout.BELOW, 0);
        } else {
            iconsLayoutLp.addRule(RelativeLayout.BELOW, R.id.exo_previous_channel);
        }

        centerIconsLayout.setLayoutParams(iconsLayoutLp);
    }

    // Crea la vista
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Asignamos la vista
        View view = inflater.inflate(R.layout.fragment_video_dialog, container, false);

        infoLayout = view.findViewById(R.id.fragment_video_info_rl);
        loadingProgress = view.findViewById(R.id.fragment_video_loading_pb);
        channelNameText = view.findViewById(R.id.fragment_video_channel_text_tv); // Nombre del canal
        channelEpgText = view.findViewById(R.id.fragment_video_channel_epg_text_tv);
        channelLogo = view.findViewById(R.id.fragment_video_channel_img_iv); // Imagen del canal
        loadingUrlText = view.findViewById(R.id.fragment_video_loading_url_tv);
        loadingText = view.findViewById(R.id.fragment_video_loading_tv);
        centralMessageLayout = view.findViewById(R.id.exo_central_message_ll);
        centralMessageIcon = view.findViewById(R.id.exo_central_message_iv);
        centralMessageText = view.findViewById(R.id.exo_central_message_tv);
        channelErrorLayout = view.findViewById(R.id.exo_channel_error_ll);
        channelErrorTitleText = view.findViewById(R.id.exo_channel_error_title_tv);
        channelErrorDescText = view.findViewById(R.id.exo_channel_error_description_tv);
        // Reproductor de vídeo
        playerView = view.findViewById(R.id.fragment_video_exoplayer);
        // time bar
        timeBar = playerView.findViewById(R.id.my_progress);
        // Botones centrales
        trackSelectorButton = playerView.findViewById(R.id.exo_track_selector);
        ImageButton rewButton  = playerView.findViewById(R.id.exo_rew);
        playButton  = playerView.findViewById(R.id.exo_play);
        pauseButton  = playerView.findViewById(R.id.exo_pause);
        ImageButton ffwdButton = playerView.findViewById(R.id.exo_ffwd);
        MediaRouteButton mediaRouteButton = playerView.findViewById(R.id.media_route_button);
        centerIconsLayout = playerView.findViewById(R.id.center_icons_ll);

        // Video control buttons
        resizeButton = playerView.findViewById(R.id.resize_video_btn);
        pipButton = playerView.findViewById(R.id.picture_in_picture_btn);

        previousLoopButton  = playerView.findViewById(R.id.exo_previous_channel_loop);
        previousChannelButton  = playerView.findViewById(R.id.exo_previous_channel);
        nextChannelButton = playerView.findViewById(R.id.exo_next_channel);
        streamTimeText = playerView.findViewById(R.id.stream_time_tv);
        streamDateText = playerView.findViewById(R.id.stream_date_tv);
        timerButton = playerView.findViewById(R.id.timer_btn);
        homeButton = playerView.findViewById(R.id.go_to_home_btn);

        backImageView = playerView.findViewById(R.id.exo_back_image_iv)  ;
        channelImageView = playerView.findViewById(R.id.exo_channel_image_iv)  ;
        channelNameView = playerView.findViewById(R.id.exo_channel_name_tv);

        epgLayout = playerView.findViewById(R.id.epg_layout_sv)  ;
        epgTitleText = playerView.findViewById(R.id.epg_title_tv);
        epgProgressView = playerView.findViewById(R.id.epg_progress_v);
        epgProgressFillView = playerView.findViewById(R.id.epg_progress_fill_v);
        epgDescriptionText = playerView.findViewById(R.id.epg_description_tv);
        streamUrlText = playerView.findViewById(R.id.stream_url_tv);

        externalDeviceText = view.findViewById(R.id.fragment_video_external_device_tv);

        this.mediaRouteButton = mediaRouteButton;

        webView = view.findViewById(R.id.fragment_video_ext_wv);

        controlsTickTask = new PlaybackTickTask(this, 1);
        mainHandler.post(controlsTickTask);

        ActivityUtils.prepareView(trackSelectorButton);

        // Botones centrales
        ActivityUtils.prepareView(rewButton);
        ActivityUtils.prepareView(playButton);
        ActivityUtils.prepareView(pauseButton);
        ActivityUtils.prepareView(ffwdButton);
        ActivityUtils.prepareView(mediaRouteButton);

        ActivityUtils.prepareView(resizeButton);
        ActivityUtils.prepareView(pipButton);
        ActivityUtils.prepareView(timerButton);
        ActivityUtils.prepareView(homeButton);
        ActivityUtils.prepareView(backImageView);

        ActivityUtils.prepareView(previousLoopButton);
        ActivityUtils.prepareView(previousChannelButton);
        ActivityUtils.prepareView(nextChannelButton);

        // Configuramos la selección de pistas a través de un botón
        trackSelectorButton.setOnClickListener(new PlayerControlListener(this, 3));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipButton.setOnClickListener(new PlayerControlListener(this, 4));
        } else {
            pipButton.setVisibility(View.GONE);
        }
        timerButton.setOnClickListener(new PlayerControlListener(this, 5));
        homeButton.setOnClickListener(new PlayerControlListener(this, 6));
        previousLoopButton.setOnClickListener(new PlayerControlListener(this, 7));
        previousChannelButton.setOnClickListener(new PlayerControlListener(this, 8));
        nextChannelButton.setOnClickListener(new PlayerControlListener(this, 9));
        resizeButton.setOnClickListener(new PlayerControlListener(this, 10));
        backImageView.setOnClickListener(new PlayerControlListener(this, 1));

        backImageView.setOnLongClickListener(new LoginLongClickListener(this, 2));

        CastButtonHelper.setUpMediaRouteButton(getContext().getApplicationContext(), mediaRouteButton);

        // Solo los suscriptores pueden desactivar los gestos
        if (!Billing.getInstance().isSubscribed() &&
                !CollaboratorState.getInstance().collaborator)
        {
            gesturesEnabled = true;
        }
        else {
            gesturesEnabled = PreferenceStore.getInstance()
                    .get("KEY_SETTINGS_GESTURES_PLAYER", Boolean.class, Boolean.TRUE);
        }

        if(gesturesEnabled) {
            // GestureDetector y demás
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            try {
                int brightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                initialBrightness = (float) brightness / 255;
            } catch (Settings.SettingNotFoundException e) {
                initialBrightness = -1; // Si no podemos acceder al brillo del sistema, usaremos el valor por defecto
            }
        }

        gestureDetector = new GestureDetector(getActivity(), new PlayerGestureListener(this, 1));
        playerView.setOnTouchListener(new TouchListener(this));
        controlsShown = false;
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this, 10));

        // Time Bar
        timeBarSeeking = false;
        timeBar.addListener(new TimeBarListener(this));

        mainHandler.post(new PlaybackTickTask(this, 2));

        // Una vez ha terminado de cargar todo, ponemos token a true
        playbackToken.active = true;

        // Obtenemos los datos del canal de los argumentos
        if(getArguments() != null) {
            String channelName = getArguments().getString("CHANNEL_NAME");
            String webUrl = getArguments().getString("CHANNEL_WEB_URL");
            String url = getArguments().getString("CHANNEL_STREAM_URL");
            String epgId = getArguments().getString("CHANNEL_EPG");
            byte[] image = getArguments().getByteArray("CHANNEL_IMAGE");
            String referer = getArguments().getString("CHANNEL_REFERER");
            String userAgent = getArguments().getString("CHANNEL_USERAGENT");
            String optionText = getArguments().getString("CHANNEL_OPTION_TEXT");
            EpgType epgType = (EpgType) getArguments().getSerializable("CHANNEL_EPG_TYPE");

            EpgEntry currentEpg = EpgCache.getInstance().getCurrentProgram(epgType, epgId);

            String currentProgram = currentEpg != null ? currentEpg.title : optionText;

            playChannel(channelName, webUrl, url, epgId, image, null, referer, currentProgram, userAgent, epgType, getArguments().getBoolean("NEED_EXT"));
        }

        return view;
    }

    @Override
    public final void onDestroy() {
        webView.destroy();
        webView = null;

        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(stopReceiver);

        // Desregistrar el receptor
        try {
            getActivity().unregisterReceiver(mediaReceiver);
        } catch (Exception e) {
            // Ignorado
        }

        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        PlaybackToken token = playbackToken;
        token.active = false;
        token.generation += 1L;

        Dialog dialog = getDialog();
        if (dialog != null) {
            if (getRetainInstance()) {
                dialog.setDismissMessage(null);
            }
        }

        clearPendingHide();

        mainHandler.removeCallbacks(controlsTickTask);

        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();
    }

    public VideoPlayerService playerService;
    public boolean serviceBound = false;
    // True while the track selection dialog is open
    public boolean pendingExternalLaunch;
    public final VideoServiceConnection playerConnection = new VideoServiceConnection(this, 1);
    public final StopServiceReceiver stopReceiver = new StopServiceReceiver(this, 9);

    public Bundle lastPlaybackBundle;

    public final void startPlaybackService(int loadedChannelType, String webUrl, String name, String userAgent, String referer, String option) {
        Context context = getContext();

        if(
                !playbackToken.active ||
                        !isAdded() ||
                        isRemoving() ||
                        context == null ||
                        channelLogo == null // La imagen es null
        ) {
            // Ya no se está usando esta UI, cancelamos la acción
            return;
        }

        Log.w("tg5", "Cargando M3U8 URL... "+webUrl);

        Intent serviceIntent = new Intent(context, VideoPlayerService.class);
        Bundle bundle = new Bundle();
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL", name); // Nombre
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION", webUrl); // Link (M3U)
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL_OPTION_LABEL", option); // Option
        String epgId = getArguments() != null ? getArguments().getString("CHANNEL_EPG") : null;
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL_EPG_ID_KEY", epgId);
        bundle.putSerializable("EXOPLAYER_SERVICE_CHANNEL_EPG_TYPE_KEY", epgType);
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL_REFERER_KEY", referer);
        bundle.putString("EXOPLAYER_SERVICE_CHANNEL_USERAGENT_KEY", userAgent);
        bundle.putInt("EXOPLAYER_SERVICE_CHANNEL_EXT", loadedChannelType);

        // Añadimos el bundle completo
        serviceIntent.putExtra("EXOPLAYER_SERVICE_BUNDLE_NAME", bundle);

        // Añadimos los datos del canal
        byte[] imageArray = null;

        if(channelLogo.getDrawable() instanceof BitmapDrawable) {
            imageArray = BitmapCodec.encode(((BitmapDrawable) channelLogo.getDrawable()).getBitmap());
            serviceIntent.putExtra("EXOPLAYER_SERVICE_CHANNEL_LOGO", imageArray);
        }

        this.lastPlaybackBundle = bundle;

        // Inicia o se conecta al servicio para que reproduzca la nueva url (asíncrono)
        if(currentStreamUrl != null && playerService != null) {
            playerService.loadChannelFromBundle(bundle, imageArray);
            playerService.startPlayer();
        } else {
            // BindService
            context.bindService(serviceIntent, playerConnection, Context.BIND_AUTO_CREATE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }

        if(name != null) {
            currentStreamUrl = webUrl;

            StreamSessionManager session = null;
            try {
                session = streamSession = new StreamSessionManager(CastManager.getSharedInstance(getActivity()));
            } catch (Exception e) {
                // Ignorado
            }

            // Establecemos el callback
            if (session != null) {
                session.castPlayer.F = new StreamCallback2(this, webUrl, name, 6);
            }

            // Si ya está conectado a un dispositivo de cast, reproducimos ahí
            try {
                if (CastManager.getSharedInstance(context).getCastState() == 4) {
                    playOnExternalDevice(webUrl, name, false);
                }
            } catch (Exception e) {
                mediaRouteButton.setVisibility(View.GONE);
            }
        }
    }

    // Aquí adaptamos la vista si está en horizontal o vertical
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        updateControlsLayout();
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        PlaybackToken token = playbackToken;
        token.active = false;
        token.generation += 1L;

        super.onDismiss(dialog);

        clearPendingHide();
        releasePlayer();
    }

    public final void zapNextChannel( ) {
        if(!CollaboratorState.getInstance().collaborator &&
                !Billing.getInstance().isSubscribed()) {
            Equality.showToast(getContext(), R.string.message_zapping_only_for_subscribers);
            return;
        }

        ChannelRepository.getInstance().currentChannelName = channelName;

        ChannelRepository channelRepo = ChannelRepository.getInstance();
        String currentName = channelName;
        ChannelGroup channelToPlay = null;

        // Recorre todos los canales hasta encontrar el actual
        for (int channelIndex = 0; channelIndex < channelRepo.channels.size(); channelIndex++) {
            ChannelItem tempItem = (ChannelItem) channelRepo.channels.get(channelIndex);

            // Ignora todos excepto ChannelSourceItem
            if(!(tempItem instanceof ChannelSourceItem) ||
                    !((ChannelSourceItem) tempItem).group.name.equals(currentName)) {
                continue;
            }

            // Busca el siguiente canal que tenga algún enlace no web
            while (channelIndex < channelRepo.channels.size() - 1) {
                channelIndex++;

                if(channelRepo.channels.get(channelIndex) instanceof ChannelSourceItem) {
                    ChannelGroup group = ((ChannelSourceItem) channelRepo.channels.get(channelIndex)).group;

                    for (StreamOption channelOption : (ArrayList<StreamOption>) group.options) {
                        switch (channelOption.type) {
                            // Tipos web
                            case "youtube":
                            case "stream":
                            case "twitch":
                            case "web_embed":
                            case "web":
                                continue;
                            default:
                                channelToPlay = group;
                                playChannelGroup(channelToPlay);
                                return;
                        }
                    }
                }
            }
            break;
        }

        // No se ha encontrado
        playChannelGroup(channelToPlay);
    }

    public final void zapPreviousChannel( ) {
        if(!CollaboratorState.getInstance().collaborator &&
                !Billing.getInstance().isSubscribed()) {
            Equality.showToast(getContext(), R.string.message_zapping_only_for_subscribers);
            return;
        }

        ChannelRepository.getInstance().currentChannelName = channelName;

        ChannelRepository channelRepo = ChannelRepository.getInstance();
        String currentName = channelName;
        ChannelGroup channelToPlay = null;

        // Recorre todos los canales hasta encontrar el actual
        for (int channelIndex = 0; channelIndex < channelRepo.channels.size(); channelIndex++) {
            ChannelItem tempItem = (ChannelItem) channelRepo.channels.get(channelIndex);

            // Ignora todos excepto ChannelSourceItem
            if(!(tempItem instanceof ChannelSourceItem) ||
                    !((ChannelSourceItem) tempItem).group.name.equals(currentName)) {
                continue;
            }

            // Busca el anterior canal que tenga algún enlace no web
            search:
            for (; channelIndex > 0; channelIndex--) {
                if(channelRepo.channels.get(channelIndex - 1) instanceof ChannelSourceItem) {
                    ChannelGroup group = ((ChannelSourceItem) channelRepo.channels.get(channelIndex - 1)).group;

                    for (StreamOption channelOption : (ArrayList<StreamOption>) group.options) {
                        switch (channelOption.type) {
                            // Tipos web
                            case "youtube":
                            case "stream":
                            case "twitch":
                            case "web_embed":
                            case "web":
                                continue;
                            default:
                                channelToPlay = group;
                                break search;
                        }
                    }
                }
            }
            break;
        }

        playChannelGroup(channelToPlay);
    }

    public final void stopAndDismiss(boolean goToHome) {
        ChannelRepository.getInstance().currentChannelName = channelName;

        releasePlayer();

        // Quitamos el callback
        StreamSessionManager session = streamSession;
        if(session != null) {
            session.castPlayer.F = null;
        }

        if(goToHome && getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }

        if(getDialog() != null) {
            DetailHostCallbacks callbacks = hostCallbacks;
            if ( callbacks != null )
            {
                String lastStreamName = channelName;
                DetailChannelActivity detailsHost = (DetailChannelActivity) callbacks;
                ChannelGroup hostChannel = detailsHost.channel;

                // Si el canal de la actividad es distinto, mostramos el último reproducido
                if(hostChannel == null || !lastStreamName.equals(hostChannel.name)) {
                    detailsHost.showChannel(ChannelRepository.getInstance().findChannel(lastStreamName), null, false, null);
                }
            }

            getDialog().dismiss();
        }
    }

    public final void showVideoView( ) {
        infoLayout.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        playerView.setVisibility(View.VISIBLE);

        channelErrorLayout.setVisibility(View.GONE);
    }

    public final void showCentralMessage(String text, Integer iconResource) {
        centralMessageText.setText(text);

        // Si sobrescribimos la imagen
        if(iconResource != null) {
            centralMessageIcon.setImageResource(iconResource);
            centralMessageIcon.setVisibility(View.VISIBLE);
        } else {
            centralMessageIcon.setVisibility(View.GONE);
        }

        mainHandler.removeCallbacks(hideCentralMessageTask);

        // Visible
        centralMessageLayout.setVisibility(View.VISIBLE);

        // Ocultar tras 5 segundos
        hideCentralMessageTask = new HideMessageTask(this, 1);
        mainHandler.postDelayed(hideCentralMessageTask, 5000);
    }

    public final void showChannelError(int errorTextId) {
        showVideoView();

        channelErrorLayout.setVisibility(View.VISIBLE);

        // Error de canal
        channelErrorTitleText.setText(R.string.channel_detail_source_error_title);
        channelErrorDescText.setText(errorTextId);
    }

    public final void playOnExternalDevice(String externalLink, String channelName, boolean resumePlayback) {
        Equality.showToast(getContext(), R.string.content_playing_external_device_battery_advice);

        ExoPlayer currentPlayer;
        long streamPosition;

        if(resumePlayback && (currentPlayer = player) != null) {
            // Continuamos unos segundos antes de la posición actual
            streamPosition = Math.max(currentPlayer.getCurrentPosition() - 6000L, 0L);

            player.stop();
            player.clearMediaItems();
        } else {
            streamPosition = Long.MAX_VALUE;
        }

        String mimeType = externalLink.contains("mpd") ? "application/dash+xml" : "application/x-mpegURL";

        streamSession.start(MediaItemFactory.create(mimeType, externalLink, channelName), streamPosition);

        new Handler().postDelayed(new PlaybackTickTask(this, 0), 1000L);
    }

    // Reproduce el primer enlace no web del canal
    public final void playChannelGroup(ChannelGroup channel) {
        if(channel == null) {
            return;
        }

        int index = -1;

        ArrayList<StreamOption> options = channel.options;

        int tempIndex = 0;

        // Buscamos el primer enlace no web
        while (tempIndex < options.size()) {
            String curOptionType = options.get(tempIndex).type;

            switch (curOptionType) {
                // Tipos web
                case "web":
                case "stream":
                case "youtube":
                case "twitch":
                case "web_embed":
                    tempIndex++;
                    continue;
            }

            index = tempIndex;
            break;
        }

        // Si no hay enlace reproducible, no hacemos nada
        if (index == -1) {
            return;
        }

        EpgEntry currentEpg = EpgCache.getInstance().getCurrentProgram(EpgType.TV, channel.epgId);
        String currentProgram = currentEpg != null ? currentEpg.title : "";

        playChannel(
                channel.name,
                channel.webUrl,
                options.get(index).url,
                channel.epgId,
                null,
                channel.logoUrl,
                channel.referer,
                currentProgram,
                channel.userAgent,
                EpgType.TV,
                options.get(index).type.equals("EXT")
        );
    }

    // Inicia la reproducción del canal
    public final void playChannel(
            String name,
            String webUrl,
            String url,
            String epgId,
            byte[] logo,
            String logoUrl,
            String referer,
            String option,
            String userAgent,
            EpgType epgType,
            boolean needsExtension
    ) {
        infoLayout.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.GONE);
        playerView.setVisibility(View.GONE);
        channelErrorLayout.setVisibility(View.GONE);

        ChannelRepository channelRepo = ChannelRepository.getInstance();
        ChannelGroup currentChannel = channelRepo.findChannel(channelRepo.currentChannelName);

        if (currentChannel == null) {
            previousLoopButton.setVisibility(View.GONE);
        } else {
            previousLoopButton.setVisibility(View.VISIBLE);
        }

        // Liberamos el reproductor
        releasePlayer();

        // Nueva generación de reproducción
        long generation = playbackToken.generation += 1L;

        // Guardar canal para posterior reinicio
        this.channelName = name;
        this.optionLabel = option;
        this.epgType = epgType;
        this.userAgent = userAgent;

        if( getActivity() == null ||
                getContext() == null ||
                url == null ) {
            // Ya no se está usando esta UI, cancelamos la acción
            return;
        }

        // Nombre del canal
        if(name != null) {
            channelNameText.setText(channelName);
            channelNameView.setText(channelName);
        } else {
            channelNameText.setText("");
            channelNameView.setText("");
        }

        // URL del Canal
        if(webUrl != null) {
            loadingUrlText.setText(webUrl);
            reproducingFromText = getString(R.string.channel_detail_reproducing_from)+" "+webUrl;
            streamUrlText.setText(reproducingFromText);
        } else {
            loadingUrlText.setText("");
        }

        // Imagen del canal
        if( logo != null ) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(logo, 0, logo.length);
            channelLogo.setImageBitmap(bitmap);
            channelImageView.setImageBitmap(bitmap);
        } else if( logoUrl != null ) {
            Glide.with(this).load(logoUrl).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(channelLogo);
            Glide.with(this).load(logoUrl).placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder).into(channelImageView);
        }

        if(epgLoadTask != null) {
            mainHandler.removeCallbacks(epgLoadTask);
        }

        if(epgId != null) {
            // Obtenemos la programación
            EpgProgram channelEpg = EpgCache.getInstance().getChannelEpg(this.epgType, epgId);

            if(channelEpg != null) {
                epgLoadTask = new EpgPanelTask(3, this, channelEpg, false);
                mainHandler.post(epgLoadTask);
            } else {
                // Si no encontramos ninguna EPG, ocultamos los diferentes componentes por si estuvieran visibles
                channelEpgText.setVisibility(View.GONE);
                epgLayout.setVisibility(View.GONE);
                epgTitleText.setVisibility(View.GONE);
                epgProgressView.setVisibility(View.GONE);
                epgProgressFillView.setVisibility(View.GONE);
                epgDescriptionText.setVisibility(View.GONE);
            }
        } else {
            channelEpgText.setVisibility(View.GONE);
            epgLayout.setVisibility(View.GONE);
            epgTitleText.setVisibility(View.GONE);
            epgProgressView.setVisibility(View.GONE);
            epgProgressFillView.setVisibility(View.GONE);
            epgDescriptionText.setVisibility(View.GONE);
        }

        if(needsExtension) {
            webLoadedUrl = "";
            webPendingUrl = "";

            // Tipo de extensión según la URL
            int loadedChannelType;

            if(url.contains("atresplayer")) {
                loadedChannelType = 1;
            } else if(url.contains("mitele") || url.contains("mediasetinfinity")) {
                loadedChannelType = 10;
            } else if(url.contains("dmax.marca")) {
                loadedChannelType = 11;
            } else if(url.contains("goltelevision")) {
                loadedChannelType = 15;
            } else if(url.contains("livestream")) {
                loadedChannelType = 20;
            } else if(url.contains("dailymotion.com")) {
                loadedChannelType = 40;
            } else if(url.contains("realbetisbalompie.es")) {
                loadedChannelType = 100;
            } else if(url.contains("kaltura.com/p/2346171/")) {
                loadedChannelType = 101;
            } else if(url.contains("tvalmassora.com")) {
                loadedChannelType = 104;
            } else if(url.contains("almatelecom.es")) {
                loadedChannelType = 105;
            } else if(url.contains("rtpa.es")) {
                loadedChannelType = 106;
            } else if(url.contains("7tvandalucia.es")) {
                loadedChannelType = 102;
            } else if(url.contains("la7tv.es")) {
                loadedChannelType = 103;
            } else if(url.contains("andorradifusio.ad/endirecte/atv")) {
                loadedChannelType = 107;
            } else if(url.contains("andorradifusio.ad/endirecte/canalweb")) {
                loadedChannelType = 108;
            } else if(url.contains("cyltv.es") || url.contains("rtvc.es")) {
                loadedChannelType = 109;
            } else if(url.contains("cmmedia.es") || url.contains("cadizcf.com") || url.contains("canalextremadura.es")) {
                loadedChannelType = 110;
            } else if(url.contains("earthtv.com")) {
                loadedChannelType = 111;
            } else if(url.contains("telemicro.com.do")) {
                loadedChannelType = 201;
            } else if(url.contains("olympics.com")) {
                loadedChannelType = 202;
            } else if(url.contains("news.ntv.co.jp")) {
                loadedChannelType = 203;
            } else if(url.contains("fibwi.live")) {
                loadedChannelType = 112;
            } else if(url.contains("tvperu.gob.pe") || url.contains("irtpplay.gob.pe")) {
                loadedChannelType = 204;
            } else {
                loadedChannelType = -1;
            }

            this.channelType = loadedChannelType;

            final StreamCallback callback =
                    new StreamCallback(this, generation, name, userAgent, option, loadedChannelType);

            if(loadedChannelType == 15) {
                loadingText.setText(R.string.channel_detail_reproducing_tv);

                String requestUrl = Log2.resolve("");

                ChannelLookupRequest request = new ChannelLookupRequest(requestUrl,
                        new StreamUrlCallback(callback, url, 12),
                        new StreamUrlCallback(callback, url, 13),
                        requestUrl
                );

                // Se añade a la cola
                ContentHelper.getInstance().addToRequestQueue(request, null);
            } else if(loadedChannelType == 1) {
                loadingText.setText(R.string.channel_detail_reproducing_tv);

                String requestUrl = Log2.resolve("");
                String nextUrl = Log2.resolve("");

                JsonGetRequest request = new JsonGetRequest(0,
                        requestUrl,
                        null,
                        new TokenLookupCallback(
                                nextUrl,
                                url,
                                callback,
                                3
                        ),
                        new StreamUrlCallback(callback, url, 17)
                );

                ContentHelper.getInstance().addToRequestQueue(request, null);
            } else if(loadedChannelType == 10) {
                loadingText.setText(R.string.channel_detail_reproducing_tv);

                String[] parts = url.split("/");
                String channelCode = parts[parts.length - 1];

                String requestUrl = Log2.resolve("");
                String nextUrl = Log2.resolve("") + channelCode
                        + Log2.resolve("");
                String extraUrl = Log2.resolve("")
                        + channelCode;

                MediaSetRequest request = new MediaSetRequest(
                        0,
                        requestUrl,
                        (String) null,
                        new MediaSetCallback(
                                nextUrl,
                                url,
                                extraUrl,
                                callback,
                                3
                        ),
                        new StreamUrlCallback(callback, url, 8)
                );

                ContentHelper.getInstance().addToRequestQueue(request, null);
            } else if(loadedChannelType == 11) {
                loadingText.setText(R.string.channel_detail_reproducing_tv);

                String requestUrl = Log2.resolve("");
                String nextUrl = Log2.resolve("");

                JsonGetRequest request = new JsonGetRequest(0,
                        requestUrl,
                        null,
                        new TokenLookupCallback(
                                nextUrl,
                                callback,
                                url,
                                2
                        ),
                        new StreamUrlCallback(callback, url, 14)
                );

                ContentHelper.getInstance().addToRequestQueue(request, null);
            } else if(loadedChannelType == 40) {
                loadingText.setText(R.string.channel_detail_reproducing_tv);

                String[] parts = url.split("/");
                String videoId = parts[parts.length - 1].split("\\?")[0];

                String requestUrl = Log2.resolve("") + videoId;

                JsonGetRequest request = new JsonGetRequest(0,
                        requestUrl,
                        null,
                        new StreamUrlCallback(callback, url, 15),
                        new StreamUrlCallback(callback, url, 16)
                );

                ContentHelper.getInstance().addToRequestQueue(request, null);
            } else {
                loadingText.setText(R.string.channel_detail_reproducing_tv_ext);

                // Cargamos la página en el WebView
                webView.setWebViewClient(new WebClient(this, 0));
                CoroutineResults.configureWebView(webView);

                loadWebSource(url);
            }
        } else { // Si ya tiene extensión de archivo
            loadingText.setText(R.string.channel_detail_reproducing_tv);
            startPlaybackService(channelType, url, this.channelName, this.userAgent, referer, this.optionLabel);
        }
    }

    // Carga la página del canal en el WebView
    public final void loadWebSource(String streamUrl) {
        int waitPageLoad = 0;

        pendingWebLoad = false;

        // Algunos canales se cargan con el agente de usuario por defecto
        if(channelType != 104 &&
                channelType != 106) {
            webView.getSettings().setUserAgentString(userAgent);
        }

        if(channelType == 103) {
            needsPageReload = true;
        }

        webView.loadUrl(streamUrl);

        // Elemento de la página sobre el que se actúa automáticamente
        String contentSelector;

        if(channelType == 1) {
            contentSelector = "Continuar directo";
            waitPageLoad = 10;
        } else if (channelType == 10) {
            contentSelector = "prePlayer__playIcon-2lx6";
        } else if (channelType == 15) {
            contentSelector = "CybotCookiebotDialogBodyLevelButtonLevelOptinAllowAll";
            waitPageLoad = 1;
        } else if (channelType == 20) {
            contentSelector = "hit-overlay";
        } else if (channelType == 105) {
            contentSelector = "play-wrapper";
        } else if (channelType == 111) {
            contentSelector = "vjs-big-play-button";
        } else if (channelType == 112) {
            contentSelector = "text-9xl";
        } else if (channelType == 202) {
            contentSelector = "onetrust-reject-all-handler";
            waitPageLoad = 1;
        } else if (channelType == 203) {
            contentSelector = "play-button";
        } else if (channelType == 100) {
            contentSelector = "jw-icon jw-icon-display jw-button-color jw-reset";
        } else if (channelType == 101) {
            contentSelector = "Play";
            waitPageLoad = 10;
        } else if (channelType == 102) {
            contentSelector = "jwplayer";
        } else {
            contentSelector = "";
            waitPageLoad = -1;
        }

        if(waitPageLoad != -1) {
            DelayedRunnable interactTask = new DelayedRunnable(this, waitPageLoad, contentSelector, 5);

            mainHandler.postDelayed(interactTask, 500);
        }
    }

    // Libera el reproductor y el servicio
    public final void releasePlayer(){
        clearPendingHide();

        ExoPlayer currentPlayer = player;
        if (currentPlayer != null) {
            currentPlayer.stop();
            player.release();

            player = null;
        }

        Service service = playerService;
        if(service != null) {
            service.stopSelf();
            playerService = null;
        }

        // Desvincula el servicio
        if(serviceBound) {
            VideoServiceConnection connection = playerConnection;
            if(connection != null && getActivity() != null) {
                try {
                    getActivity().unbindService(connection);
                } catch (IllegalArgumentException e) {
                    // Ignorado
                }
            }
        }

        serviceBound = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Registramos el receptor local que detiene el servicio de vídeo
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(requireContext());
        StopServiceReceiver receiver = this.stopReceiver;
        IntentFilter filter = new IntentFilter("STOP_VIDEO_SERVICE");
        broadcastManager.unregisterReceiver(receiver);
        broadcastManager.registerReceiver(receiver, filter);

        // Registramos la pantalla en analítica
        MultiAdapter adapter = MultiAdapter.getInstance();
        String screenName = channelName;
        String source = currentStreamUrl;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("screen_class", "tg5");
            bundle.putString("screen_name", screenName);
            bundle.putString("source", source);
            ((FirebaseAnalytics) adapter.delegate).a.zzh("screen_view", bundle);
        } catch (Exception e) {
            // Ignorado
        }

        webView.resumeTimers();
        webView.onResume();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        webView.saveState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();

        if(getActivity() != null) {
            // Mantiene activa la pantalla
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if(PreferenceStore.getInstance()
                    .get("KEY_SETTINGS_ROTATE_PLAYER", Boolean.class, Boolean.TRUE)) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
            }
        }

        Dialog dialog = getDialog();

        if( dialog != null ) {
            Window dialogWindow = dialog.getWindow( );

            if( dialogWindow != null ) {
                // Muestra el vídeo a pantalla completa tapando la barra de estado/navegación
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialogWindow.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                                View.SYSTEM_UI_FLAG_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                );
            }
        }

        updateControlsLayout();

        // En primer plano permitimos mayor calidad
        if(playerService != null && getActivity() != null) {
            DefaultTrackSelector trackSelector = playerService.trackSelector;

            DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.getParameters().buildUpon();
            paramsBuilder.setMaxVideoBitrate(15000000);
            paramsBuilder.setForceHighestSupportedBitrate(true);
            paramsBuilder.setPreferredAudioRoleFlags(C.ROLE_FLAG_MAIN);
            paramsBuilder.setPreferredAudioLanguages("es");
            trackSelector.setParameters(paramsBuilder.build());
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        if(getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

            // No mantenemos activa la pantalla cuando estemos en segundo plano
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        if(playerService != null && getActivity() != null) {
            DefaultTrackSelector trackSelector = playerService.trackSelector;

            // Usaremos menor calidad en segundo plano
            DefaultTrackSelector.Parameters.Builder paramsBuilder = trackSelector.getParameters().buildUpon();
            paramsBuilder.setMaxVideoBitrate(250 * 1000); // 250 Kbs
            paramsBuilder.setForceHighestSupportedBitrate(true);
            paramsBuilder.setPreferredAudioRoleFlags(C.ROLE_FLAG_MAIN);
            paramsBuilder.setPreferredAudioLanguages("es");
            trackSelector.setParameters(paramsBuilder.build());
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog fgDialog = super.onCreateDialog(savedInstanceState);

        fgDialog.setOnKeyListener(new KeyListener2(this));
        fgDialog.show();

        return fgDialog;
    }

}
