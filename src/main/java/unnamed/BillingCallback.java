package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.cyvavex.player.R;
import com.google.android.gms.internal.play_billing.zzbw;

/**
 * Billing connection and "subs" query of the About screen: a lost connection is retried with a
 * growing delay (QueuedTask 10), and an answered query updates the subscription status text.
 */
public final class BillingCallback implements BillingSetupListener, PurchasesListener {
    public final Billing billing;
    public final AboutFragment fragment;

    public BillingCallback(Billing billing, AboutFragment fragment) {
        this.billing = billing;
        this.fragment = fragment;
    }

    @Override
    public final void onSetupFinished(BillingStatus status) {
        if (status.responseCode == 0) {
            // Only a successful setup (code 0) resets the delay; a failed one keeps the current
            // value.
            billing.retryDelayMs = 1000;
        }
    }

    /** The billing service disconnected: connect again later. */
    @Override
    public final void release() {
        // Runs on the main looper after the current retryDelayMs, each time the service drops.
        new Handler(Looper.getMainLooper()).postDelayed(new QueuedTask(10, this, fragment, false), billing.retryDelayMs);
    }

    @Override
    public final void onResult(BillingStatus status, zzbw purchases) {
        // Only an answered query says whether a subscription is active.
        if (status.responseCode != 0) {
            return;
        }
        // An empty purchase list clears the flag; any item at all counts as subscribed.
        billing.subscribed = !purchases.items.isEmpty();
        // The text is set only while the fragment is attached and its view exists; a cleared flag
        // leaves the text as it was.
        if (billing.subscribed && fragment.isAdded() && fragment.billingStatusText != null) {
            fragment.billingStatusText.setText(fragment.getString(R.string.about_subscriptions_status_OK));
            fragment.billingStatusText.setTextColor(fragment.getResources().getColor(R.color.colorPrimary));
        }
    }
}
