// Stand-in for the transfer statistics (renamed EventStats).
package unnamed;

public class EventStats {
    public int completed;
    public long total;

    public void onCompleted(CompletedEvent event) {
        completed++;
    }

    public void onProgress(long amount) {
        total += amount;
    }
}
