// Stand-in for Play Billing's PurchasesResponseListener.
package unnamed;

import com.google.android.gms.internal.play_billing.zzbw;

public interface PurchasesListener {
    void onResult(BillingStatus status, zzbw purchases);
}
