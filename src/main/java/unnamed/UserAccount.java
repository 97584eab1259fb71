package unnamed;

/**
 * The name the detail screen uses for {@link Billing}'s subscription state.
 */
public final class UserAccount {
    /**
     * Both methods only forward to Billing and keep no state here.
     */
    public static Billing getInstance() {
        return Billing.getInstance();
    }

    public static boolean isSubscribed() {
        return Billing.isSubscribed();
    }
}
