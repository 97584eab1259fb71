/*
 * Runs one of two timed jobs, chosen by kind. Kind 0 refreshes the client with the stored payload,
 * then reposts itself on the client's handler, so it runs again every interval. Any other kind
 * sends the queued batch ids as one items call, stores the pending result on the batch and
 * attaches a callback for it. The batch is sent only when ids are queued, no earlier result is
 * held and a session id is set.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayDeque;
import java.util.TimerTask;

public final class DelayedTask extends TimerTask {
    public final int kind;
    public final Object target;

    public DelayedTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RetryRequest request = (RetryRequest) obj;
                ApiClient client = request.client;

                client.refresh(request.payload);

                // Reposting the same task after each refresh is what makes it repeat instead of
                // running once.
                client.handler.postDelayed(this, request.intervalMs);
                break;
            default:
                BatchState batch = (BatchState) obj;
                ArrayDeque deque = batch.pendingIds;
                // When any condition fails the ids stay in the deque for a later run; a held
                // pendingResult keeps a second request from going out while one is outstanding.
                if (!deque.isEmpty() && batch.pendingResult == null && batch.sessionId != 0) {
                    ApiClient batchClient = batch.client;
                    int[] ids = CollectionConverters.toIntArray(deque);

                    batchClient.getClass();

                    Equality.checkMainThread("Must be called from the main thread.");

                    BasePendingResult pendingResult;

                    // A client that is not ready still yields a result object, so the callback
                    // below is attached in both branches.
                    if (!batchClient.isReady()) {
                        pendingResult = ApiClient.failedResult();
                    } else {
                        ItemsCall call = new ItemsCall(batchClient, ids, 1);
                        ApiClient.enqueue(call);
                        pendingResult = call;
                    }

                    batch.pendingResult = pendingResult;

                    pendingResult.setResultCallback(new BatchResultCallback(batch, 0));

                    // The ids were already copied into the request array, so clearing only empties
                    // the queue for ids added after this run.
                    deque.clear();
                }
                break;
        }
    }
}
