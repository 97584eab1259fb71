// Stand-in for Play Billing's BillingClient: no store is reachable here, so setup reports the
// billing service as unavailable and nothing is ever purchased.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzjd;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient {
    /** Play Billing's BILLING_UNAVAILABLE response code. */
    public static final int BILLING_UNAVAILABLE = 3;

    public final Context context;
    public final Object purchasesListener;

    public BillingClient(Object policy, Context context, Object listener, BillingBuilder builder) {
        // The policy and builder are ignored here; Play Billing configures itself from them.
        this.context = context;
        this.purchasesListener = listener;
    }

    public BillingClient(Object policy, Context context, BillingBuilder builder) {
        this(policy, context, null, builder);
    }

    /**
     * Reports the end of setup on the main thread, as the real client does.
     */
    public void startConnection(final BillingSetupListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSetupFinished(new BillingStatus(BILLING_UNAVAILABLE, "Billing service unavailable on device."));
            }
        });
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorService queryExecutor = Executors.newSingleThreadExecutor();

    public Handler handler() {
        return mainHandler;
    }

    public ExecutorService executor() {
        return queryExecutor;
    }

    /**
     * Runs a billing call on the executor; if it has not finished after timeoutMs, it is cancelled
     * and onTimeout runs on the handler.
     */
    public static Future submit(Callable call, long timeoutMs, final Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future future = executor.submit(call);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone()) {
                    future.cancel(true);
                    onTimeout.run();
                }
            }
        }, timeoutMs);
        return future;
    }

    /** Asks the store for the products of a type; with no store the answer is an error and no products. */
    public void queryProducts(String productType, final ValueHolder listener) {
        final BillingOutcome outcome = new BillingOutcome();
        // The productType is ignored here; every query gets this same unavailable answer.
        outcome.responseCode = BILLING_UNAVAILABLE;
        final ProductQueryResult result = new ProductQueryResult();
        result.available = new java.util.ArrayList<Object>();
        result.unavailable = new java.util.ArrayList<Object>();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onProductsQueried(outcome, result);
            }
        });
    }

    /** Opens the purchase screen; there is no store here, so nothing is bought. */
    public BillingStatus launchFlow(android.app.Activity activity, BillingFlowConfig config) {
        BillingStatus status = new BillingStatus(BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        Log.w("BillingClient", "Purchase flow not started: " + status.debugMessage);
        return status;
    }

    /** Play Billing's SERVICE_TIMEOUT result. */
    public BillingStatus timeoutStatus() {
        return new BillingStatus(-3, "Timeout communicating with service.");
    }

    public void logFailure(int call, BillingStatus status, zzjd reason) {
        Log.w("BillingClient", "Billing call " + call + " failed (" + reason + "): " + status.debugMessage);
    }
}
