// Stand-in for Play Billing's BillingClient.Builder.
package unnamed;

import android.content.Context;

public final class BillingBuilder {
    public final Context context;
    public Object pendingPurchasesPolicy;
    public Object listener;

    public BillingBuilder(Context context) {
        this.context = context;
    }

    public boolean isRetryEnabled() {
        return false;
    }
}
