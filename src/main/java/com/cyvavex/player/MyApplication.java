/*
 * Process-wide startup: it checks the package name, opens the default preference store, and
 * applies the stored or system-derived night mode. It then creates the Volley request queue and
 * builds the billing client. Only after the billing client is set does it touch collaborator
 * state, register the app scopes and start lifecycle tracking.
 */
package com.cyvavex.player;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.HashMap;

import unnamed.AppLifecycleTracker;
import unnamed.AppScopes;
import unnamed.Assert;
import unnamed.Billing;
import unnamed.BillingBuilder;
import unnamed.BillingClient;
import unnamed.BillingClientWithRetry;
import unnamed.BitmapCodec;
import unnamed.CollaboratorState;
import unnamed.ContentHelper;
import com.android.volley.toolbox.Volley;
import androidx.media3.exoplayer.ExoPlayer;
import unnamed.NightModeHelper;
import unnamed.PendingPurchasesPolicy;
import unnamed.PreferenceStore;
import unnamed.PurchaseUpdateListener;

public class MyApplication extends Application {

    public ExoPlayer billingManager;

    @Override
    public final void onCreate() {
        super.onCreate();

        // If the running package name differs from the app_pkg_name resource, the process exits
        // immediately.
        if (!getPackageName().equals(getString(R.string.app_pkg_name))) {
            System.exit(0);
        }

        Context context = getApplicationContext();

        HashMap instances = PreferenceStore.instances;
        // Initialised under the class lock; this must happen before getInstance below.
        synchronized (PreferenceStore.class) {
            PreferenceStore.init(context, "MyDefSharedPreference");
        }
        PreferenceStore preferenceStore = PreferenceStore.getInstance();

        // The default is 1 when the system is dark, else 2, and a stored value replaces it. The
        // values 0, 1 and 2 map to off, on and follow-system; any other value leaves the night
        // mode untouched. Example: dark system with nothing stored → 1 → MODE_NIGHT_YES.
        int preferDarkMode
                = BitmapCodec.isSystemDark(context)
                ? 1 : 2;
        preferDarkMode = preferenceStore
                .get("KEY_SETTINGS_DARK_MODE_V2", Integer.class, preferDarkMode);
        switch (preferDarkMode) {
            case 0:
                NightModeHelper.applyNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 1:
                NightModeHelper.applyNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 2:
                NightModeHelper.applyNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }

        ContentHelper contentHelper = ContentHelper.getInstance();
        // ContentHelper delegates to this single queue built on the application context.
        contentHelper.delegate = Volley.newRequestQueue(context);

        Billing billing = Billing.getInstance();
        BillingBuilder builder = new BillingBuilder(context);
        builder.pendingPurchasesPolicy = new PendingPurchasesPolicy();
        builder.listener = new PurchaseUpdateListener(21);
        // Both values were set just above, so these checks pass here; without them the asserts
        // below fail instead of a client being built.
        if ((PurchaseUpdateListener) builder.listener != null) {
            if ((PendingPurchasesPolicy) builder.pendingPurchasesPolicy != null) {
                PurchaseUpdateListener listener = (PurchaseUpdateListener) builder.listener;
                PendingPurchasesPolicy policy = (PendingPurchasesPolicy) builder.pendingPurchasesPolicy;
                BillingClient client;
                if (listener != null) {
                    PurchaseUpdateListener currentListener = (PurchaseUpdateListener) builder.listener;
                    // A retry-capable client is used when the builder has retry enabled, else the
                    // plain client.
                    client = builder.isRetryEnabled()
                            ? new BillingClientWithRetry(policy, context, currentListener, builder)
                            : new BillingClient(policy, context, currentListener, builder);
                } else {
                    client = builder.isRetryEnabled()
                            ? new BillingClientWithRetry(policy, context, builder)
                            : new BillingClient(policy, context, builder);
                }
                billing.client = client;

                CollaboratorState.getInstance();
                AppScopes.INSTANCE.register(this);
                AppLifecycleTracker.init(this);
                return;
            }
            Assert.fail("Pending purchases for one-time products must be supported.");
            return;
        }
        Assert.fail("Please provide a valid listener for purchases updates.");
    }
}
