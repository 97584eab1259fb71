// Stand-in for Play Billing's override result listener (renamed ResultConsumer): only the members the code names.
package unnamed;

public interface ResultConsumer {
    void accept(BillingOutcome result);
}
