package unnamed;

import com.android.volley.DefaultRetryPolicy;

/**
 * Volley retry policy: initial timeout in ms, number of retries and backoff multiplier.
 */
public final class RetrySettings extends DefaultRetryPolicy {
    /**
     * For example (2500, 1, 1f): one retry, whose timeout is 2500 + 2500 * 1 = 5000 ms.
     */
    public RetrySettings(int timeoutMs, int maxRetries, float multiplier) {
        super(timeoutMs, maxRetries, multiplier);
    }
}
