/*
 * Runs work on a SubscriptionFragment chosen by kind. Kind 1 appends one button to productList on
 * each run, labelled with the product title and price. A click on it goes to
 * MultiActionClickListener with the product and offer token. Every other kind returns at once.
 */
package unnamed;

import android.widget.Button;

/**
 * UI-thread steps of the subscription screen; kind 1 adds an offer row whose button buys it.
 */
public final class UiTask implements Runnable {
    public final SubscriptionFragment fragment;
    public final OfferInfo offer;
    public final String price;
    public final ProductInfo product;
    public final String offerToken;
    public final int kind;

    public UiTask(SubscriptionFragment fragment, OfferInfo offer, String price, ProductInfo product, String offerToken, int kind) {
        this.fragment = fragment;
        this.offer = offer;
        this.price = price;
        this.product = product;
        this.offerToken = offerToken;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                // A null productList makes the run do nothing.
                if (fragment.productList == null) {
                    return;
                }
                Button button = new Button(fragment.productList.getContext());
                // For example, title "Premium" and price "4.99" give "Premium - 4.99"; a null
                // title leaves just the price.
                button.setText(product.title == null ? price : product.title + " - " + price);
                // The task itself goes with the click, along with product and offerToken.
                button.setOnClickListener(new MultiActionClickListener(this, product, offerToken, 1));
                fragment.productList.addView(button);
                return;
            }
            default:
                return;
        }
    }
}
