// Stand-in for Play Billing's purchases query (queryPurchasesAsync): no store is reachable, so it reports the service unavailable and no purchases.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

import java.util.concurrent.Callable;

public class SubscriptionQueryTask implements Callable<Object> {
    public final BillingClient client;
    public final PurchasesListener listener;
    public final String productType;

    public SubscriptionQueryTask(BillingClient client, PurchasesListener listener, String productType) {
        this.client = client;
        this.listener = listener;
        this.productType = productType;
    }

    @Override
    public Object call() {
        // This ignores productType and never contacts the store, unlike Play Billing.
        client.handler().post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new BillingStatus(BillingClient.BILLING_UNAVAILABLE, "Billing service unavailable on device."), zzbw.zzk());
            }
        });
        return null;
    }
}
