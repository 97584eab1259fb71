package unnamed;

import com.cyvavex.player.StartupTask;
import com.google.android.gms.internal.play_billing.zzbw;

/**
 * Answer of the start's "subs" query for signed-out users: an answered query says whether a
 * subscription is active.
 */
public final class StartupPurchasesCallback implements PurchasesListener {
    public final StartupTask host;

    public StartupPurchasesCallback(StartupTask host) {
        this.host = host;
    }

    @Override
    public final void onResult(BillingStatus status, zzbw purchases) {
        // A failed query keeps the earlier subscribed flag rather than clearing it.
        if (status.responseCode != 0) {
            return;
        }
        // An empty purchase list means not subscribed.
        Billing.getInstance().subscribed = !purchases.items.isEmpty();
    }
}
