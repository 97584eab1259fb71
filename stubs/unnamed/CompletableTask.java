// Stand-in for AndroidAsync's SimpleFuture (renamed CompletableTask).
package unnamed;

public class CompletableTask implements Completable {
    public Exception error;
    public Object result;
    public boolean done;

    @Override
    public boolean complete(Exception error, Object result, Object callback) {
        if (done) {
            return false;
        }
        this.error = error;
        this.result = result;
        this.done = true;
        return true;
    }
}
