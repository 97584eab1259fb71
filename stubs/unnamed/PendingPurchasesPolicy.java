// Stand-in for Play Billing's PendingPurchasesParams (the pending-purchases policy given to the client builder).
package unnamed;

public final class PendingPurchasesPolicy {
}
