// Stand-in for Volley's DefaultRetryPolicy (renamed RetryState).
package unnamed;

public class RetryState {
    /**
     * These fields are public here; Volley keeps them private.
     */
    public int timeoutMs;
    public int retryCount;
    public final int maxRetries;
    public final float backoffMultiplier;

    public RetryState(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
