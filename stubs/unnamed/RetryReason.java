// Stand-in for Volley's NetworkUtility.RetryInfo (renamed RetryReason): why to retry and the failure to rethrow.
package unnamed;

public class RetryReason {
    public final int kind;
    public final Object reason;
    public final Object error;

    public RetryReason(int kind, String reason, RequestException error) {
        this.kind = kind;
        this.reason = reason;
        this.error = error;
    }
}
