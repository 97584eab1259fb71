package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView scroll listener.
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
}
