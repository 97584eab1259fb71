/*
 * Billing setup listener that is given a BillingStatus when setup finishes and can be released.
 */
package unnamed;

public interface Listener extends BillingSetupListener {
    void onSetupFinished(BillingStatus status);

    void release();
}
