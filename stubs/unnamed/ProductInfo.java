// Stand-in for Play Billing's ProductDetails (its subscription offers).
package unnamed;

import java.util.List;

public class ProductInfo {
    public List<Object> offers;
    /** The product's JSON as the store sent it. */
    public org.json.JSONObject json = new org.json.JSONObject();
    public String title;
    public OfferInfo oneTimeOffer;

    /** The one-time purchase offer; null for a subscription. */
    public OfferInfo getOfferDetails() {
        return oneTimeOffer;
    }
}
