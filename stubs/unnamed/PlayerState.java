// Stand-in for AppCompat's ActionMenuPresenter as the merged classes name it.
package unnamed;

public class PlayerState {
    public MediaEvent rootEvent;
    public int selectedId;
    public PlaybackListener callback;
    public boolean overflowMenuShowing;

    public boolean isOverflowMenuShowing() {
        return overflowMenuShowing;
    }
}
