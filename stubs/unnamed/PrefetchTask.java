// Stand-in for RecyclerView's GapWorker.Task (renamed PrefetchTask).
package unnamed;

public class PrefetchTask {
    public boolean immediate;
    public int velocity;
    public int distance;
    public Object recyclerView;
    public int position;
}
