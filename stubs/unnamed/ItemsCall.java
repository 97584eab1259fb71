// Stand-in for the Cast request that fetches media-queue items by id.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class ItemsCall extends BasePendingResult {
    public final ApiClient client;
    public final int[] ids;
    public final int kind;

    public ItemsCall(ApiClient client, int[] ids, int kind) {
        this.client = client;
        this.ids = ids;
        this.kind = kind;
    }
}
