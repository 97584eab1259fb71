package unnamed;

import org.json.JSONObject;

/**
 * Represents a pricing phase for a subscription.
 */
public final class PricingPhase {

    /**
     * Formatted price of the item, including its currency sign.
     */
    public final String formattedPrice;

    /**
     * Reads every pricing field with opt getters so absent keys never throw, but only the
     * formatted price is kept.
     */
    public PricingPhase(JSONObject json) {
        json.optString("billingPeriod");
        json.optString("priceCurrencyCode");
        formattedPrice = json.optString("formattedPrice");
        json.optLong("priceAmountMicros");
        json.optInt("recurrenceMode");
        json.optInt("billingCycleCount");
    }
}
