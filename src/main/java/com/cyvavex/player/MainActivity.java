/*
 * Hosts the app's single screen: a toolbar, a tab bar (a bottom bar in portrait, a rail otherwise)
 * and a content frame whose fragment showFragment swaps. onCreate restores the last tab and wires
 * back handling. It asks for notification permission and runs one-off prompts driven by stored
 * flags and counters: the agreement dialog, ad consent, a collaborate dialog and a rating sheet.
 * It then pushes the receiver id into the shared cast setup. Fragments are tagged when inserted so
 * onKeyDown can find them again and turn remote-control keys into actions, above all for
 * programme-guide navigation. initializeSdks is a separate static entry that wires analytics, the
 * mobile ads manager and consent lifecycle tracking.
 */
package com.cyvavex.player;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.zzbgv;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzbjc;
import com.google.android.gms.internal.ads.zzbtp;
import com.google.android.gms.internal.cast.zzba;
import com.google.android.gms.internal.cast.zzbx;
import com.google.android.gms.internal.cast.zzee;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyvavex.player.components.EPGLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

import unnamed.ActivityUtils;
import unnamed.AdFormat;
import unnamed.AdLoader;
import unnamed.AdLog;
import unnamed.AdsClient;
import unnamed.ConsentManager;
import unnamed.AdsService;
import androidx.appcompat.app.AlertDialog;
import unnamed.Assert;
import androidx.appcompat.app.AppCompatActivity;
import unnamed.Billing;
import unnamed.CastContextService;
import unnamed.CastLogger;
import unnamed.CastOptions;
import unnamed.CastSessionProxy;
import unnamed.CollaborateListener;
import unnamed.CollaboratorState;
import unnamed.ConsentFailureCallback;
import unnamed.ConsentParams;
import unnamed.ConsentSuccessCallback;
import unnamed.DismissListener;
import unnamed.EpgClickHandler;
import unnamed.EpgData;
import unnamed.EpgEntry;
import unnamed.EpgFragment;
import unnamed.EpgListener;
import unnamed.Equality;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AboutFragment;
import unnamed.InitCompleteListener;
import unnamed.InitTask;
import unnamed.MediaRouteHelper;
import unnamed.MobileAdsManager;
import unnamed.MultiAdapter;
import unnamed.NavItemListener;
import com.google.android.material.navigation.NavigationBarView;
import unnamed.NetworkMonitor;
import androidx.core.app.ActivityCompat;
import unnamed.PreferenceStore;
import unnamed.RadioListFragment;
import unnamed.RateBottomSheet;
import unnamed.RateState;
import unnamed.RequestConfig;
import unnamed.RequestConfigurationParcel;
import unnamed.RewardItem;
import unnamed.RewardListener;
import androidx.mediarouter.media.MediaRouteSelector;
import unnamed.SessionCallback;
import unnamed.ThreadPool;
import unnamed.TvChannelsFragment;
import unnamed.TypeNames;

/**
 * Also receives rewarded-ad callbacks through RewardListener; the reward is only logged.
 */
public class MainActivity extends AppCompatActivity implements RewardListener {

    /**
     * Set by initializeSdks on its first call, so later calls for the same activity return at
     * once.
     */
    public boolean initialized = false;
    /**
     * Id of the tab last passed to showFragment; it is saved under lastFragmentID in
     * onSaveInstanceState and read back in onCreate. It stays null until a tab has been shown.
     */
    public Integer lastFragmentId = null;

    /**
     * One listener instance is shared by whichever navigation view the current orientation uses.
     */
    public final NavItemListener navItemListener
            = new NavItemListener(this, 8);

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        setTitle("");

        NavigationBarView navigationBarView;
        // Defaults to the TV channels tab; a recreated activity, for example after rotation,
        // returns to the tab saved in onSaveInstanceState.
        int itemId = R.id.nav_tv_channels;
        if (savedInstanceState != null) {
            itemId = savedInstanceState.getInt("lastFragmentID", R.id.nav_tv_channels);
        }
        // Portrait layouts use the bottom bar and the others use the rail, and both get the same
        // listener. setSelectedItemId runs the same selection path as a tap, so navItemListener
        // receives the restored or default item from here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            navigationBarView = (BottomNavigationView) findViewById(R.id.nav_view);
            navigationBarView.setOnItemSelectedListener(navItemListener);
            navigationBarView.setSelectedItemId(itemId);
        } else {
            navigationBarView = (NavigationRailView) findViewById(R.id.nav_rail_view);
            navigationBarView.setOnItemSelectedListener(navItemListener);
            navigationBarView.setSelectedItemId(itemId);
        }

        CloseAppCallback closeAppCallback = new CloseAppCallback(this);
        // Added at once, not when started, so the tabs' callbacks (added when their views start, which
        // after a rotation comes first) keep priority over it.
        getOnBackPressedDispatcher().addCallback(closeAppCallback);

        // Runtime notification permission exists only from Android 13 (TIRAMISU). Request code 1
        // is matched again in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.POST_NOTIFICATIONS},
                    1);
        }

        // A missing value reads as false, so the agreement dialog appears on every launch until
        // true is stored under this key.
        boolean agreementUsed = PreferenceStore.getInstance()
                .get("KEY_HAS_USED_ACCEPTED_AGREEMENT", Boolean.class, Boolean.FALSE);
        if (!agreementUsed) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(getLayoutInflater().inflate(R.layout.dialog_agreement, null));
            builder.setPositiveButton(getString(R.string.agreement_dialog_ok), new DismissListener(2));
            // Back presses and outside taps don't close the dialog; only its positive button does.
            builder.setCancelable(false);
            builder.create().show();
        }

        // The consent information object is stored on the shared ConsentManager as well as used
        // here. requestCompleted is cleared before the new request starts, and the success and
        // failure callbacks both receive the same onConsentDone handle.
        if (ConsentManager.getInstance().isConsentRequired()) {
            ConsentManager consentHelper = ConsentManager.getInstance();
            TypeNames onConsentDone = new TypeNames(this, 22);
            zzj consentInformation = consentHelper.consentInformation = zza.zza(getBaseContext()).zzb();
            consentHelper.requestCompleted = false;
            consentInformation.requestConsentInfoUpdate(this, new ConsentParams(),
                    new ConsentSuccessCallback(consentHelper, this, onConsentDone, 5),
                    new ConsentFailureCallback(4, consentHelper, onConsentDone));
        }

        // Runs only for users who are neither collaborators nor buyers. The counter reads 3 when
        // absent, and each launch that reads 5 or less adds 0 or 1 at random. A launch that reads
        // more than 5 resets it to 1 and shows the dialog. At the fastest the stored value goes 3
        // → 4 → 5 → 6, so the fourth such launch shows it.
        if (!CollaboratorState.getInstance().collaborator && !Billing.getInstance().hasPurchase()) {
            int collaborateCount = PreferenceStore.getInstance()
                    .get("COLLABORATE_COUNT_KEY", Integer.class, 3);
            if (collaborateCount > 5) {
                PreferenceStore.getInstance()
                        .put(1, "COLLABORATE_COUNT_KEY");
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(getLayoutInflater().inflate(R.layout.dialog_collaborate, null));
                builder.setPositiveButton(getString(R.string.collaborate_dialog_ok), new CollaborateListener(this, 3));
                // The later button only closes the dialog, because the counter has already been
                // reset.
                builder.setNegativeButton(getString(R.string.collaborate_dialog_later), null);
                builder.create().show();
            } else {
                Random random = new Random();
                PreferenceStore.getInstance()
                        .put(collaborateCount + random.nextInt(2), "COLLABORATE_COUNT_KEY");
            }
        }

        SharedPreferences sharedPreferences = getSharedPreferences("rate_bottom_sheet_pref",
                Context.MODE_PRIVATE);

        // Cleared again each time the activity is created.
        RateState.promptShown = false;

        // A value of 0 means no install time is stored yet, so the first launch records the
        // current time in milliseconds.
        long installDays = sharedPreferences.getLong("pref_rate_install_days", 0);
        if (installDays == 0) {
            installDays = new Date().getTime();
            sharedPreferences.edit()
                    .putLong("pref_rate_install_days", installDays)
                    .apply();
        }

        // increase launch times count by 1
        int launchTimes = sharedPreferences.getInt("pref_rate_cpt_launch_times", 0) + 1;
        // The launch is counted before the check below, so the fifth launch already meets the
        // five-launch rule.
        sharedPreferences.edit()
                .putInt("pref_rate_cpt_launch_times", launchTimes)
                .apply();

        // Show the rating sheet after 3 days, 5 launches and 2 days since the last reminder
        Context applicationContext = getApplicationContext();
        FragmentManager fragmentManager = getSupportFragmentManager();
        SharedPreferences ratePreferences = applicationContext.getSharedPreferences("rate_bottom_sheet_pref", 0);
        // The flag defaults to true, so only an explicit false stored under this key turns the
        // sheet off.
        boolean agreeShow = ratePreferences.getBoolean("pref_rate_is_agree_show_bottom_sheet", true);
        long installDate = ratePreferences.getLong("pref_rate_install_days", 0L);
        // Thresholds are in milliseconds: 3 days = 3 × 86,400,000 = 259,200,000, and the remind
        // check below uses 2 days = 172,800,000. With no remind time stored, remindDate is 0 and
        // that interval counts as passed.
        boolean installDaysPassed = new Date().getTime() - installDate >= 259200000L;
        boolean launchTimesReached = ratePreferences.getInt("pref_rate_cpt_launch_times", 0) >= 5;
        long remindDate = ratePreferences.getLong("pref_rate_remind_interval", 0L);
        boolean remindIntervalPassed = new Date().getTime() - remindDate >= 172800000L;
        if (agreeShow && launchTimesReached && installDaysPassed && remindIntervalPassed) {
            new RateBottomSheet().show(fragmentManager, "askRateBottomSheet");
        }

        // Pushes R.string.app_id into the shared cast setup when it differs from the current
        // receiver id. Any exception in this block is caught and ignored, so cast problems don't
        // stop the activity from being created.
        try {
            NetworkMonitor networkMonitor = NetworkMonitor.getInstance(this);
            String appId = getString(R.string.app_id);
            Equality.checkMainThread("Must be called from the main thread.");
            CastOptions options = networkMonitor.castOptions;
            if (!TextUtils.equals(appId, options.receiverApplicationId)) {
                options.receiverApplicationId = appId;
                CastOptions currentOptions = networkMonitor.castOptions;
                // An empty id leaves no receiver helper; otherwise a new one is built from the
                // updated options.
                if (!TextUtils.isEmpty(currentOptions.receiverApplicationId)) {
                    Context context = networkMonitor.context;
                    zzbx castHelper = networkMonitor.castHelper;
                    networkMonitor.receiverHelper = new zzba(context, currentOptions, castHelper);
                } else {
                    networkMonitor.receiverHelper = null;
                }
                // The new id and the session provider map are sent together through the cast
                // context's parcel call. A RemoteException is logged and the remaining steps still
                // run.
                HashMap sessionProviders = networkMonitor.getSessionProviders();
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    com.google.android.gms.internal.cast.zza castContext = (CastSessionProxy) networkMonitor.castContext;
                    Parcel parcel = castContext.zza();
                    parcel.writeString(appId);
                    parcel.writeMap(sessionProviders);
                    castContext.zzc(11, parcel);
                } catch (RemoteException e) {
                    NetworkMonitor.LOG.logException(e, "Unable to call %s on %s.",
                            "setReceiverApplicationId", CastContextService.class.getSimpleName());
                }
                // Feature 2423 is recorded only while its state is 0 and a tracker exists.
                if (networkMonitor.getFeatureState(2423) == 0 && NetworkMonitor.featureTracker != null) {
                    NetworkMonitor.featureTracker.record(2423);
                }
                SessionCallback sessionCallback = new SessionCallback();
                Context context = networkMonitor.context;
                zzee.zza(context, networkMonitor.castOptions, networkMonitor.castState).zzb(sessionCallback);
                // Menu items and buttons are held through weak references, so entries whose view
                // has been collected come back null and are skipped. Each list is walked under its
                // own lock.
                synchronized (MediaRouteHelper.menuItemsLock) {
                    for (WeakReference reference : (ArrayList<WeakReference>) MediaRouteHelper.menuItems) {
                        MenuItem item = (MenuItem) reference.get();
                        if (item == null) {
                            continue;
                        }
                        try {
                            MediaRouteHelper.refreshMenuItem(item);
                            throw null;
                        } catch (IllegalArgumentException e) {
                            CastLogger logger = MediaRouteHelper.LOG;
                            Object[] args = {e};
                            Log.w(logger.tag,
                                    logger.format("Unexpected exception when refreshing MediaRouteSelectors for Cast buttons",
                                    args));
                        }
                    }
                }
                Object buttonsLock = MediaRouteHelper.buttonsLock;
                synchronized (buttonsLock) {
                    for (WeakReference reference : (ArrayList<WeakReference>) MediaRouteHelper.buttons) {
                        MediaRouteButton button = (MediaRouteButton) reference.get();
                        if (button != null) {
                            Equality.checkMainThread("Must be called from the main thread.");
                            // A button gets the merged selector only when a shared instance exists
                            // and yields a non-null selector; otherwise it keeps its current
                            // selector.
                            NetworkMonitor sharedInstance = NetworkMonitor.getSharedInstance(context);
                            if (sharedInstance != null) {
                                MediaRouteSelector selector = sharedInstance.getMergedSelector();
                                if (selector != null) {
                                    button.setRouteSelector(selector);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) { }

    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("lastFragmentID", lastFragmentId);
    }

    /**
     * Records tabId and replaces the content frame with a new fragment for that tab. The short
     * tags are the keys onKeyDown uses to find each fragment, so both places must use the same
     * tags. An unknown id still updates lastFragmentId but leaves the frame unchanged.
     */
    public final void showFragment(int tabId) {

        lastFragmentId = tabId;

        Fragment fragment = null;
        String fragmentTag = null;

        if (tabId == R.id.nav_tv_channels) {
            fragment = new TvChannelsFragment();
            fragmentTag = "wy4";
        } else if (tabId == R.id.nav_radio_channels) {
            fragment = new RadioListFragment();
            fragmentTag = "n14";
        } else if (tabId == R.id.nav_epg) {
            fragment = new EpgFragment();
            fragmentTag = "y91";
        } else if (tabId == R.id.nav_info) {
            fragment = new AboutFragment();
            fragmentTag = "o82";
        }

        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.content_frame, fragment, fragmentTag);
            // commitAllowingStateLoss lets the swap go ahead even after state has been saved. The
            // cost is that the transaction can be lost if the activity is then restored.
            ft.commitAllowingStateLoss();
        }
    }


    /**
     * Each tab's fragment is looked up by tag. For the TV and radio fragments, D-pad and Enter
     * keys only set showLoadingWhenLoadMedia, and the key continues on. When the guide layout has
     * focus, the guide handles keys itself and consumes nearly all of them.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {

        TvChannelsFragment tvFragment
                = (TvChannelsFragment) getSupportFragmentManager().findFragmentByTag("wy4");
        if (tvFragment != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    tvFragment.showLoadingWhenLoadMedia = true;
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    tvFragment.showLoadingWhenLoadMedia = true;
                    break;
            }
        }

        RadioListFragment radioFragment
                = (RadioListFragment) getSupportFragmentManager().findFragmentByTag("n14");
        if (radioFragment != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    radioFragment.showLoadingWhenLoadMedia = true;
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    radioFragment.showLoadingWhenLoadMedia = true;
                    break;
            }
        }

        EpgFragment epgFragment
                = (EpgFragment) getSupportFragmentManager().findFragmentByTag("y91");
        epgHandling:
        {
            // Labels: moveDown jumps to the next-channel step and openProgram to opening the
            // selection. epgHandling leaves guide handling entirely, so the key falls through to
            // the about-fragment check and super.onKeyDown.
            if (epgFragment != null && epgFragment.epgLayout.hasFocus()) {
                moveDown:
                {
                    if (keyCode != KeyEvent.KEYCODE_BACK) {
                        openProgram:
                        {
                            // ENTER and NUMPAD_ENTER skip the switch and go straight to opening
                            // the program, as DPAD_CENTER does through break openProgram.
                            if (keyCode != KeyEvent.KEYCODE_ENTER && keyCode != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                                switch (keyCode) {
                                    case KeyEvent.KEYCODE_DPAD_UP: {
                                        // Select the program of the previous channel at the same time
                                        EPGLayout epgLayout = epgFragment.epgLayout;
                                        // With nothing selected, a default program is chosen
                                        // first.
                                        if (epgLayout.selectedProgram == null) {
                                            epgLayout.selectDefaultProgram();
                                            break;
                                        }
                                        // The previous channel is matched at the midpoint of the
                                        // current program: a program from 1,000 to 3,000 ms is
                                        // matched at 2,000 ms.
                                        int previousChannel = epgLayout.selectedChannel.intValue() - 1;
                                        EpgEntry selected = epgLayout.selectedProgram;
                                        // When selectProgram returns false, for example at the
                                        // first channel, guide focus and selection are cleared and
                                        // the key goes on to super instead of being consumed here.
                                        if (!epgLayout.selectProgram(previousChannel,
                                                (selected.startTime + selected.endTime) / 2L)) {
                                            epgFragment.epgLayout.clearFocus();
                                            epgFragment.epgLayout.clearSelection();
                                            break epgHandling;
                                        }
                                        epgLayout.invalidate();
                                        int channelTop = epgLayout.getChannelTop(epgLayout.selectedChannel);
                                        int top = epgLayout.getVisibleRect().top;
                                        int scrollTop = epgLayout.getScrollY() + top;
                                        // Scrolls up just enough to reveal the row: channelTop 200
                                        // with scrollY 300 and top 0 gives scrollBy(0, -100).
                                        if (channelTop < scrollTop) {
                                            epgLayout.scrollBy(0, channelTop - scrollTop);
                                        }
                                        // Like the break above, this leaves the switch, so control
                                        // continues into the next-program step that follows it.
                                        break;
                                    }
                                    case KeyEvent.KEYCODE_DPAD_DOWN:
                                        break moveDown;
                                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                                        // Select the previous program of the same channel
                                        EPGLayout epgLayout = epgFragment.epgLayout;
                                        if (epgLayout.selectedProgram == null) {
                                            epgLayout.selectDefaultProgram();
                                            return true;
                                        }
                                        // One millisecond before the current start lands in the
                                        // preceding program: a start of 5,000 selects the program
                                        // covering 4,999.
                                        epgLayout.selectProgram(epgLayout.selectedChannel,
                                                epgLayout.selectedProgram.startTime - 1L);
                                        epgLayout.invalidate();
                                        int programStartX = epgLayout.getTimePosition(epgLayout.selectedProgram.startTime);
                                        int left = epgLayout.getVisibleRect().left;
                                        int scrollLeft = epgLayout.getScrollX() + left;
                                        // Scrolls left only when the new program's start lies
                                        // before the visible left edge.
                                        if (programStartX < scrollLeft) {
                                            epgLayout.scrollBy(programStartX - scrollLeft, 0);
                                            return true;
                                        }
                                        return true;
                                    }
                                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                                        break;
                                    case KeyEvent.KEYCODE_DPAD_CENTER:
                                        break openProgram;
                                    default:
                                        // Any other key is consumed while the guide has focus.
                                        return true;
                                }
                                // Select the next program of the same channel
                                EPGLayout epgLayout = epgFragment.epgLayout;
                                if (epgLayout.selectedProgram == null) {
                                    epgLayout.selectDefaultProgram();
                                    return true;
                                }
                                // One millisecond after the current end selects the following
                                // program on the same channel.
                                epgLayout.selectProgram(epgLayout.selectedChannel,
                                        epgLayout.selectedProgram.endTime + 1L);
                                epgLayout.invalidate();
                                int programEndX = epgLayout.getTimePosition(epgLayout.selectedProgram.endTime);
                                int right = epgLayout.getVisibleRect().right;
                                int scrollRight = epgLayout.getScrollX() + right;
                                if (programEndX > scrollRight) {
                                    epgLayout.scrollBy(programEndX - scrollRight, 0);
                                    return true;
                                }
                                return true;
                            }
                        }
                        // Open the selected program
                        EPGLayout epgLayout = epgFragment.epgLayout;
                        // Opening needs guide data, a channel and a program; when any of them is
                        // missing the key is still consumed.
                        EpgData epgData = epgLayout.epgData;
                        if (epgData != null) {
                            Integer selectedChannel = epgLayout.selectedChannel;
                            if (selectedChannel != null && epgLayout.selectedProgram != null) {
                                EpgListener listener = epgLayout.clickListener;
                                int channelIndex = selectedChannel;
                                // startTime + 1 looks up the index at a time inside the selected
                                // program rather than at its boundary.
                                int programIndex = epgLayout.getProgramIndex(epgLayout.selectedChannel,
                                        epgLayout.selectedProgram.startTime + 1L);
                                ((EpgClickHandler) listener).onProgramSelected(epgData, channelIndex, programIndex);
                                return true;
                            }
                        }
                        return true;
                    }
                    // Reached only for KEYCODE_BACK: focus and selection are cleared, then control
                    // continues into the next-channel step below.
                    epgFragment.epgLayout.clearFocus();
                    epgFragment.epgLayout.clearSelection();
                }
                // Select the program of the next channel at the same time
                EPGLayout epgLayout = epgFragment.epgLayout;
                if (epgLayout.selectedProgram == null) {
                    epgLayout.selectDefaultProgram();
                    return true;
                }
                // The next channel is matched at the midpoint of the current program; unlike the
                // upward move, the result of selectProgram is not checked.
                int nextChannel = epgLayout.selectedChannel.intValue() + 1;
                EpgEntry selected = epgLayout.selectedProgram;
                epgLayout.selectProgram(nextChannel, (selected.startTime + selected.endTime) / 2L);
                epgLayout.invalidate();
                int channelTop = epgLayout.getChannelTop(epgLayout.selectedChannel);
                int bottom = epgLayout.getVisibleRect().bottom;
                // Subtracting channelHeight keeps the whole row inside the view: scrollY 0, bottom
                // 800 and height 100 give 700, so a row at 750 scrolls by 50.
                int scrollBottom = epgLayout.getScrollY() + bottom - epgLayout.channelHeight;
                if (channelTop > scrollBottom) {
                    epgLayout.scrollBy(0, channelTop - scrollBottom);
                }
                return true;
            }
        }

        AboutFragment infoFragment
                = (AboutFragment) getSupportFragmentManager().findFragmentByTag("o82");
        // Same flag-only handling as the TV and radio fragments.
        if (infoFragment != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                case KeyEvent.KEYCODE_DPAD_DOWN:
                case KeyEvent.KEYCODE_DPAD_LEFT:
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    infoFragment.showLoadingWhenLoadMedia = true;
                    break;
                case KeyEvent.KEYCODE_ENTER:
                case KeyEvent.KEYCODE_NUMPAD_ENTER:
                    infoFragment.showLoadingWhenLoadMedia = true;
                    break;
            }
        }

        // The key reaches default handling unless the guide branch returned first.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, which arrives when the request is interrupted, counts as denied.
        if (requestCode == 1
                && (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED)) {
            Equality.showToast(getApplicationContext(), R.string.message_notification_permission_denied);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityUtils.updateState(this, false, true, false);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // Only logs; nothing is granted here.
        Log.i("MainActivity", "User earned reward.");
    }

    /**
     * Static entry guarded by the activity's initialized flag. It sets the analytics delegate,
     * starts the mobile ads manager, and then always reaches the last two calls unless the ads
     * context is null.
     */
    public static void initializeSdks(MainActivity activity) {
        if (activity.initialized) return;
        activity.initialized = true;

        // Obtain the FirebaseAnalytics instance.
        MultiAdapter analytics = MultiAdapter.getInstance();
        Context applicationContext = activity.getApplicationContext();
        analytics.delegate = FirebaseAnalytics.getInstance(applicationContext);

        Context adsContext = activity.getApplicationContext();
        MobileAdsManager manager = MobileAdsManager.getInstance();
        initialization:
        {
            // Under the lock, a call that finds initialization in progress or already done skips
            // straight to the final two calls; otherwise it claims the work by setting
            // isInitializing.
            synchronized (manager.lock) {
                if (manager.isInitializing) {
                    break initialization;
                }
                if (manager.isInitialized) {
                    break initialization;
                }
                manager.isInitializing = true;
            }
            // A null context fails the assertion and returns before the loaders and consent
            // tracking are set up.
            if (adsContext == null) {
                Assert.fail("Context cannot be null.");
                return;
            }
            synchronized (manager.settingLock) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.ensureService(adsContext);
                    AdsService service = manager.service;
                    // The init listener and adapter creator are attached only when ensureService
                    // produced a service.
                    if (service != null) {
                        service.setInitListener(new InitCompleteListener(manager));
                        manager.service.setAdapterCreator(new zzbtp());
                    }
                    RequestConfig requestConfig = manager.requestConfig;
                    // The request configuration is sent only when either field holds something
                    // other than -1. A RemoteException while sending it is logged and setup goes
                    // on.
                    if (requestConfig.childDirectedTreatment != -1 || requestConfig.underAgeOfConsent != -1) {
                        AdsService currentService = manager.service;
                        if (currentService != null) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                currentService.setRequestConfiguration(new RequestConfigurationParcel(requestConfig));
                            } catch (RemoteException e) {
                                AdLog.logError("Unable to set request configuration parcel.", e);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    // A RemoteException from service setup is logged as a warning, and
                    // initialization continues.
                    AdLog.logWarning("MobileAdsSettingManager initialization failed", e);
                }
                zzbhe.zza(adsContext);
                // Pick the thread on which the ads SDK is initialized
                threadChoice:
                {
                    // Two flags decide the thread. With the first flag and the background setting
                    // on, InitTask runs on the background executor. Otherwise, with the second
                    // flag and that setting on, it runs on the secondary executor. Every other
                    // case initializes here on the calling thread.
                    if ((Boolean) zzbjc.zza.zze()) {
                        zzbgv backgroundInitFlag = zzbhe.zzmE;
                        if ((Boolean) AdsClient.instance.flags.zzd(backgroundInitFlag)) {
                            AdLog.logInfo("Initializing on bg thread");
                            ThreadPool.backgroundExecutor.execute(new InitTask(manager, 1));
                            break threadChoice;
                        }
                    }
                    if ((Boolean) zzbjc.zzb.zze()) {
                        zzbgv backgroundInitFlag = zzbhe.zzmE;
                        if ((Boolean) AdsClient.instance.flags.zzd(backgroundInitFlag)) {
                            ThreadPool.secondaryExecutor.execute(new InitTask(manager, 0));
                        } else {
                            AdLog.logInfo("Initializing on calling thread");
                            manager.initializeOnCallingThread();
                        }
                    } else {
                        AdLog.logInfo("Initializing on calling thread");
                        manager.initializeOnCallingThread();
                    }
                }
                // Loaders for the three ad formats are created after initialization has been
                // started, whichever thread runs it.
                manager.interstitialLoader = new AdLoader(adsContext, AdFormat.INTERSTITIAL);
                manager.rewardedLoader = new AdLoader(adsContext, AdFormat.REWARDED);
                manager.appOpenLoader = new AdLoader(adsContext, AdFormat.APP_OPEN_AD);
            }
        }
        MobileAds.a();
        ConsentManager.getInstance()
                .setAppLifecycleTracker(activity.getApplicationContext());
    }
}
