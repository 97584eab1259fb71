// Stand-in for Material BottomSheetBehavior's StateSettlingTracker.
package unnamed;

public class StateSettler {
    public boolean isPosted;
    public Object behavior;
    public int targetState;

    public void settleTo(int state) {
    }
}
