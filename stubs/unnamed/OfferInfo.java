// Stand-in for Play Billing's SubscriptionOfferDetails.
package unnamed;

import java.util.List;

public class OfferInfo {
    public Pricing pricing;
    public String offerToken;

    /** The offer's pricing phases. */
    public static class Pricing {
        public List<Object> phases;
    }
}
