// Stand-in for the Cast callback that clears a batch's pending result when the request ends.
package unnamed;

public class BatchResultCallback {
    public final BatchState batch;
    public final int kind;

    public BatchResultCallback(BatchState batch, int kind) {
        this.batch = batch;
        this.kind = kind;
    }

    public void onResult(Object result) {
        batch.pendingResult = null;
    }
}
