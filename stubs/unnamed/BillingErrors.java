// Stand-in for Play Billing's BillingResults constants (renamed BillingErrors): only the members the code names.
package unnamed;

public final class BillingErrors {
    /** The general error result (response code 6). */
    public static final BillingOutcome ERROR = create(6, "An internal error occurred.");

    private BillingErrors() {
    }

    /** A result with responseCode; the message is not kept by this stand-in. */
    public static BillingOutcome create(int responseCode, String debugMessage) {
        BillingOutcome result = new BillingOutcome();
        result.responseCode = responseCode;
        return result;
    }
}
