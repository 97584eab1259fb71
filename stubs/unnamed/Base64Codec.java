// Stand-in for a renamed library class that R8 merged; here only Play Billing's BillingFlowParams.SubscriptionUpdateParams (no update).
package unnamed;

public class Base64Codec {
    /** ktor's on-request client hook under the same renamed holder. */
    public static final Object REQUEST_HOOK = new Object();

    /** The shared instance a result adapter maps its source through. */
    public static final Base64Codec shared = new Base64Codec();

    /** kotlinx.coroutines' ContinuationInterceptor key under the same renamed holder. */
    public static final CoroutineContextKey KEY = new CoroutineContextKey() {
    };

    public Base64Codec() {
    }

    public Object map(Object value) {
        throw new UnsupportedOperationException();
    }
}
