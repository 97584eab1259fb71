// Stand-in for Play Billing's query-timeout runnable (kind 16): tells the listener the query timed out, with no purchases.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

public class QueryCancelTask implements Runnable {
    public final int kind;
    public final BillingClient client;
    public final PurchasesListener listener;

    public QueryCancelTask(int kind, BillingClient client, PurchasesListener listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onResult(client.timeoutStatus(), zzbw.zzk());
    }
}
