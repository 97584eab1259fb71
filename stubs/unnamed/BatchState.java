// Stand-in for the Cast media-queue batch of item ids that DelayedTask flushes.
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;

public class BatchState {
    public final ArrayDeque<Integer> pendingIds = new ArrayDeque<>();
    public BasePendingResult pendingResult;
    public long sessionId;
    public ApiClient client;
}
