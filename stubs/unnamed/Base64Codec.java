// Stand-in for a renamed library class that R8 merged; here only Play Billing's BillingFlowParams.SubscriptionUpdateParams (no update).
package unnamed;

public class Base64Codec {
    /** ktor's on-request client hook under the same renamed holder. */
    public static final Object REQUEST_HOOK = new Object();

    public Base64Codec() {
    }
}
