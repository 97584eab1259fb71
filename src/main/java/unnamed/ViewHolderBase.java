package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the app's row holders (a RecyclerView ViewHolder).
 */
public abstract class ViewHolderBase extends RecyclerView.ViewHolder {
    /**
     * Only passes itemView on; RecyclerView.ViewHolder rejects a null view.
     */
    public ViewHolderBase(View itemView) {
        super(itemView);
    }
}
