/*
 * Runs the splash-screen startup sequence on a background thread, polling every 20 ms on volatile
 * fields that callbacks fill in from other threads. It first loops until internet reachability is
 * confirmed. It then checks the version, and on an invalid result checks backups, falling back to
 * a disk cache or, with no cache, stopping with a message. Next it starts the EPG load and either
 * runs cloud settings, favorites and hidden syncs for a logged-in user or marks those steps false
 * when logged out. Once every field is non-null, onPostExecute hands control back to the splash
 * screen.
 */
package com.cyvavex.player;

import android.os.AsyncTask;
import android.util.Log;

import java.util.HashMap;

import unnamed.ApiClient;
import unnamed.AppScopes;
import unnamed.AuthReadyWaiter;
import unnamed.ChannelRepository;
import unnamed.Billing;
import unnamed.BillingExecutor;
import unnamed.BitmapCodec;
import unnamed.CloudSettingsSync;
import unnamed.ChannelCache;
import unnamed.CollaboratorCallback;
import unnamed.ConnectivityListener;
import unnamed.ConnectivityRequest;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.CollaboratorState;
import unnamed.ContentHelper;
import kotlinx.coroutines.Dispatchers;
import unnamed.EpgCache;
import unnamed.EpgLoadTask;
import unnamed.EpgType;
import unnamed.Equality;
import unnamed.MultiAdapter;
import unnamed.PreferenceStore;
import unnamed.ActivityUtils;
import unnamed.ResourceHelper;
import unnamed.StartupStepCallback;
import unnamed.SyncScope;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.UserSettingsLoader;
import unnamed.UserSyncJob;
import unnamed.VersionChecker;

public final class StartupTask extends AsyncTask<Void, Void, Void> implements CollaboratorCallback {
    public final SplashScreenActivity activity;
    public final SplashScreenActivity splashScreen;

    /**
     * Each Boolean here has three states: null means the step has not reported yet, so
     * doInBackground keeps polling until it turns non-null. Volatile makes writes from callback
     * threads visible to the polling thread.
     */
    public volatile Boolean internetReachable;
    /**
     * Version result code: 0 and 3 keep the first wait polling, 4 triggers the backup check, and
     * any other value counts as valid.
     */
    public volatile int versionState;
    public volatile Boolean epgTvValid;
    public volatile Boolean epgRadioValid;
    public volatile Boolean isUserCollaborator;
    public volatile Boolean cloudSettingsChecked;
    public volatile Boolean cloudFavoritesChecked;
    public volatile Boolean cloudHiddenChecked;

    /**
     * Both references are stored separately; the background work uses activity as its context, and
     * splashScreen is used only for the final handler post.
     */
    public StartupTask(SplashScreenActivity context, SplashScreenActivity splashScreenActivity) {
        this.activity = context;
        this.splashScreen = splashScreenActivity;
        this.internetReachable = null;
        this.versionState = 0;
        this.epgTvValid = null;
        this.epgRadioValid = null;
        this.isUserCollaborator = null;
        this.cloudSettingsChecked = null;
        this.cloudFavoritesChecked = null;
        this.cloudHiddenChecked = null;
    }

    /**
     * A failed collaborator check is treated the same as a negative one, so this field still gets
     * a value and the final wait does not block on it.
     */
    @Override
    public final void onError(Throwable throwable) {
        this.isUserCollaborator = false;
        CollaboratorState.getInstance().setCollaboratorWithExpiry(false);
    }

    @Override
    public final void onAuthResult(String authToken, boolean isAuthenticated) {
        this.isUserCollaborator = isAuthenticated;
        CollaboratorState.getInstance().setCollaboratorWithExpiry(isAuthenticated);
        // Only an unauthenticated result queues the billing check on the billing executor, with
        // this task passed along.
        if (!isAuthenticated) {
            Billing billing = Billing.getInstance();
            BillingExecutor billingClient = (BillingExecutor) billing.executor;
            billingClient.execute(new ResourceHelper(23, billing, this));
        }
    }

    @Override
    public final Void doInBackground(Void... voids) {
        try {
            SplashScreenActivity activity = this.activity;
            StartupStepCallback callback = new StartupStepCallback(this, 0);
            // Exits only once reachability is reported as true. A false result sends the check
            // again while the task keeps waiting here.
            do {
                // Cleared before each attempt so the inner wait below ignores the previous
                // attempt's false result and blocks until a fresh one arrives.
                this.internetReachable = null;
                if (BitmapCodec.isNetworkAvailable(activity)) {
                    String url = "https://www.google.com/generate_204";
                    ConnectivityListener listener = new ConnectivityListener(callback);
                    // Success and error responses both go through the same callback.
                    ConnectivityListener errorListener = new ConnectivityListener(callback);
                    ConnectivityRequest request = new ConnectivityRequest(url, listener, errorListener);
                    ContentHelper contentHelper = ContentHelper.getInstance();
                    contentHelper.configure(request, null);

                } else {
                    // Without a network the request is skipped and false is reported to the same
                    // callback directly.
                    callback.onResult(Boolean.FALSE);
                }
                do {
                    Thread.sleep(20L);
                } while (this.internetReachable == null);
            } while (!this.internetReachable);

            StartupStepCallback versionCallback = new StartupStepCallback(this, 1);
            VersionChecker.check(false, versionCallback);

            // Polls until the first check leaves states 0 and 3. For example, a result of 4 falls
            // into the backup branch below, while any other value goes straight to the server
            // path.
            while (this.versionState == 0 || this.versionState == 3) {
                Thread.sleep(20L);

            }
            Log.i("d", "APP - isVersionValid");

            if (this.versionState == 4) { // state = invalid


                this.versionState = 0; // state = undefined before call to backups
                VersionChecker.check(true, new StartupStepCallback(this, 2));

                while (this.versionState == 0) {
                    Thread.sleep(20L);
                }

                if (this.versionState == 4) { //backups found invalid

                    // Reached only when both the main and backup checks end in 4; a usable cache
                    // switches the channel repository and EPG cache to disk data.
                    boolean isCacheValid = ChannelCache.isAvailable(this.activity, 1);

                    if (isCacheValid) {
                        ChannelRepository backupsRepository = ChannelRepository.getInstance();
                        backupsRepository.useCache = true;

                        EpgCache epgCache = EpgCache.getInstance();
                        epgCache.useDiskCache = true;

                        MultiAdapter.getInstance().logSettingsEvent("apiAccess", "origin", "cache");
                        Equality.showMessage(this.activity, R.string.splash_loading_internet_yes_cyvavex_no_cache);

                    } else {
                        MultiAdapter.getInstance().logSettingsEvent("apiAccess", "origin", "no");
                        Equality.showMessage(this.activity, R.string.splash_loading_internet_yes_cyvavex_no_cache_no);
                        // With no server, no backups and no cache, the task stays here with the
                        // message shown and never reaches onPostExecute.
                        while (true) {
                            Thread.sleep(20L);
                        }

                    }

                } else {

                    // Any backup result other than 4 routes channels and EPG through backup URLs.
                    ChannelRepository backupsRepository = ChannelRepository.getInstance();
                    backupsRepository.useBackup = true;

                    EpgCache epgCache = EpgCache.getInstance();
                    epgCache.useBackupUrls = true;

                    MultiAdapter.getInstance().logSettingsEvent("apiAccess", "origin", "backup");

                }

            } else {
                MultiAdapter.getInstance().logSettingsEvent("apiAccess", "origin", "server");

            }


            EpgCache epgCache = EpgCache.getInstance();
            // Passes this task so the TV and radio results arrive through onEpgChecked while the
            // rest of startup continues.
            epgCache.loadEpg(this.activity, this);

            AppScopes scopes = AppScopes.INSTANCE;
            AppScopes.ensureInitialized();
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // Blocks this background thread until the auth wait coroutine yields whether a user is
            // logged in.
            boolean isUserLoggedIn = (boolean) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, new AuthReadyWaiter(2, null));
            if (isUserLoggedIn) {

                PreferenceStore.setLoggedIn(isUserLoggedIn);
                PreferenceStore.applySettings(this.activity, PreferenceStore.settings);
                UserSettingsLoader.load(this.activity);
                CloudSettingsSync authHelper = CloudSettingsSync.getInstance(this.activity);
                authHelper.sync(true, new StartupStepCallback(this, 3));

                // Cloud settings must finish before the session is loaded and the favorites and
                // hidden syncs start.
                while (this.cloudSettingsChecked == null) {
                    Thread.sleep(20L);
                }
                AppScopes scopes2 = AppScopes.INSTANCE;
                AppScopes.loadSession();


                AppScopes.register(this);
                Log.d("Supabase", "GET favorites meta");
                AppScopes.ensureInitialized();
                ApiClient client = ActivityUtils.client;
                if (client == null) {
                    Equality.throwUninitialized("client");
                    throw null;
                }
                SyncScope scope = AppScopes.scope;
                // Launched without waiting for a result. The favorites job (index 0) and the
                // hidden job (index 1) each receive this task, and the final wait below holds
                // startup until their fields are set.
                CoroutineLauncher.launch(scope, null, new UserSyncJob(client, this, null, 0),3);
                Log.d("Supabase", "GET hidden meta");
                AppScopes.ensureInitialized();
                ApiClient client2 = ActivityUtils.client;
                if (client2 == null) {
                    Equality.throwUninitialized("client");
                    throw null;
                }

                CoroutineLauncher.launch(scope, null, new UserSyncJob(client2, this, null, 1), 3);

            } else {
                // When logged out, the cloud flags and collaborator flag are set false here, so
                // the final wait is left with only the two EPG fields. The billing check still
                // runs, as in onAuthResult.
                this.isUserCollaborator = false;
                CollaboratorState.getInstance().setCollaboratorWithExpiry(false);
                this.cloudSettingsChecked = false;
                this.cloudFavoritesChecked = false;
                this.cloudHiddenChecked = false;
                Billing billing = Billing.getInstance();
                BillingExecutor billingClient = (BillingExecutor) billing.executor;
                billingClient.execute(new ResourceHelper(23, billing, this));
            }
            // Join point for all parallel steps; any field left null keeps startup here
            // indefinitely.
            while (this.isUserCollaborator == null ||
                    this.cloudSettingsChecked == null ||
                    this.cloudFavoritesChecked == null ||
                    this.cloudHiddenChecked == null ||
                    this.epgTvValid == null ||
                    this.epgRadioValid == null) {
                Thread.sleep(20L);
            }

            Log.i("d", "APP - isUserCollaborator " + this.isUserCollaborator);
            Log.i("d", "APP - isCloudUserSettingsChecked " + this.cloudSettingsChecked);
            Log.i("d", "APP - isCloudUserFavoritesChecked " + this.cloudFavoritesChecked);
            Log.i("d", "APP - isCloudUserHiddenChecked " + this.cloudHiddenChecked);
            Log.i("d", "APP - isEPGTVValid " + this.epgTvValid);
            Log.i("d", "APP - isEPGRadioValid " + this.epgRadioValid);

            return null;
        } catch (InterruptedException e) {
            e.printStackTrace();
            return null;
        }


    }


    /**
     * Only TV and radio types are recorded; an empty map marks that EPG as invalid, and any
     * entries mark it valid.
     */
    public final void onEpgChecked(EpgType epgType, HashMap epgData) {
        if (epgType == EpgType.TV) {
            this.epgTvValid = !epgData.isEmpty();
        }
        if (epgType == EpgType.RADIO) {
            this.epgRadioValid = !epgData.isEmpty();
        }
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        splashScreen.handler.postDelayed(new SplashAction(1, this.splashScreen, this.splashScreen, false), 100L);

    }

}
