package unnamed;

/**
 * The purchases listener given to the billing client; its role is AppSessionHandler's
 * onPurchasesResult (tag 21).
 */
public class PurchaseUpdateListener extends AppSessionHandler {
    /**
     * The tag picks AppSessionHandler's role; 21 makes it the purchases callback.
     */
    public PurchaseUpdateListener(int tag) {
        super(tag);
    }
}
