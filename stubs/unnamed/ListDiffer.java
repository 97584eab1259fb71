// Stand-in for AndroidX AsyncListDiffer fields.
package unnamed;

import java.util.List;

public class ListDiffer {
    public int maxScheduledGeneration;
    public List list;
    public List readOnlyList;
    public ListUpdateCallback updateCallback;

    /**
     * Does nothing in this stub, unlike AsyncListDiffer, which tells its list listeners of each
     * change.
     */
    public void onListChanged() {
    }
}
