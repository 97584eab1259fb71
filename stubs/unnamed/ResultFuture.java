// Stand-in for WorkManager's SettableFuture.
package unnamed;

public class ResultFuture {
    public Object value;
    public Object source;

    public boolean set(Object value) {
        this.value = value;
        // Always true, unlike SettableFuture once done.
        return true;
    }

    public boolean setFuture(PendingFuture future) {
        this.source = future;
        return true;
    }
}
