// Stand-in for Play Billing's BillingClientStateListener.
package unnamed;

public interface BillingSetupListener {
    void onSetupFinished(BillingStatus status);

    void release();
}
