/*
 * Binder interface whose single callback receives the updated list of purchases.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface PurchasesCallback extends IInterface {
    public void onPurchasesChanged(List purchases);
}
