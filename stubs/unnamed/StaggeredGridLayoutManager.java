// Stand-in for the renamed StaggeredGridLayoutManager member (C0, the gap check) that DispatchRunnable3 calls.
package unnamed;

public class StaggeredGridLayoutManager {
    public boolean C0() {
        return false;
    }
}
