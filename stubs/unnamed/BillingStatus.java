// Stand-in for Play Billing's BillingResult (response code and debug message).
package unnamed;

public final class BillingStatus {
    public final int responseCode;
    public final String debugMessage;

    public BillingStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
