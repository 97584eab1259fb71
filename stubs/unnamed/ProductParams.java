// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams, built from its builder (ResourceHelper kind 24: target the product, extra the offer token).
package unnamed;

public final class ProductParams {
    public final ProductInfo productDetails;
    public final String offerToken;

    public ProductParams(ResourceHelper builder) {
        this.productDetails = (ProductInfo) builder.target;
        this.offerToken = (String) builder.extra;
    }
}
