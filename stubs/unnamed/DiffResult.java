// Stand-in for AndroidX DiffUtil.DiffResult fields.
package unnamed;

import java.util.Collection;

public class DiffResult {
    public Object oldItemStatuses;
    public Object newItemStatuses;
    public Object diagonals;
    public int oldListSize;
    public int newListSize;
    public Object callback;

    /**
     * Always null, unlike DiffUtil, which returns the match.
     */
    public static PostponedUpdate getPostponedUpdate(Collection<PostponedUpdate> updates, int position, boolean removal) {
        return null;
    }
}
