// Stand-in for a media3 media period that loads in the background (renamed LoadingPeriod).
package unnamed;

public class LoadingPeriod {
    public boolean retryPending;
    public boolean released;
    public LoadingCallback callback;

    public void finishPrepare() {
    }
}
