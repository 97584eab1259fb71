// Stand-in for Play Billing's retrying BillingClient variant; behaves like BillingClient.
package unnamed;

import android.content.Context;

public final class BillingClientWithRetry extends BillingClient {
    public BillingClientWithRetry(Object policy, Context context, Object listener, BillingBuilder builder) {
        super(policy, context, listener, builder);
    }

    public BillingClientWithRetry(Object policy, Context context, BillingBuilder builder) {
        super(policy, context, builder);
    }
}
