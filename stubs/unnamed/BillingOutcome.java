// Stand-in for Play Billing's BillingResult as the product query reports it.
package unnamed;

public class BillingOutcome {
    public int responseCode;
}
