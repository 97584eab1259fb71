package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Base of the app's list adapters: a RecyclerView ListAdapter whose rows are diffed by the given
 * callback.
 */
public abstract class ListAdapterBase extends ListAdapter<Object, ViewHolderBase> {
    public ListAdapterBase(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    /**
     * Replaces the rows; the list is diffed against the current one off the main thread.
     */
    public void submitItems(List items) {
        // The diff runs off the main thread, so the list must not be changed after it is
        // submitted. Submitting the same list instance again changes nothing.
        submitList(items);
    }
}
