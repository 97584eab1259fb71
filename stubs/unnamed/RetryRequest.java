// Stand-in for the Cast media-queue refresh request that DelayedTask kind 0 repeats.
package unnamed;

public class RetryRequest {
    public ApiClient client;
    public Object payload;
    public long intervalMs;
}
