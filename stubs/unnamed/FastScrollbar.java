// Stand-in for RecyclerView's FastScroller state (renamed).
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public class FastScrollbar {
    public int minScrollRange;
    public RecyclerView recyclerView;
    public int viewHeight;
    public int viewWidth;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int state;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;

    /**
     * Only stores the state; RecyclerView's FastScroller also shows, hides or redraws the
     * scrollbars when its state changes.
     */
    public void setState(int state) {
        this.state = state;
    }
}
