package unnamed;

/**
 * Process-wide billing state: the billing client, the executor that connects it, the reconnect
 * delay and whether the user holds a subscription, the purchase that the app's checks read.
 */
public final class Billing {
    public static Billing instance;
    public Object client;
    public Object executor;
    public long retryDelayMs;
    public boolean subscribed;

    public Billing() {
        this.executor = new BillingExecutor(this);
        // The reconnect delay starts at one second; a successful setup resets it to this value.
        this.retryDelayMs = 1000L;
    }

    public static Billing getInstance() {
        if (instance == null) {
            synchronized (Billing.class) {
                if (instance == null) {
                    instance = new Billing();
                }
            }
        }
        return instance;
    }

    /**
     * isSubscribed, isPurchased, isPremium and hasPurchase all read the same flag.
     */
    public static boolean isSubscribed() {
        return getInstance().subscribed;
    }

    public static boolean isPurchased() {
        return getInstance().subscribed;
    }

    public boolean isPremium() {
        return subscribed;
    }

    public boolean hasPurchase() {
        return subscribed;
    }
}
