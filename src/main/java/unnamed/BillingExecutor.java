package unnamed;

/**
 * Connects the billing client and hands the setup result to the given listener.
 */
public final class BillingExecutor {
    public final Billing billing;

    public BillingExecutor(Billing billing) {
        this.billing = billing;
    }

    /**
     * The listener must be a BillingSetupListener and the client a BillingClient, or the casts
     * throw.
     */
    public void execute(Object listener) {
        ((BillingClient) billing.client).startConnection((BillingSetupListener) listener);
    }
}
