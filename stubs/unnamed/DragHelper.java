// Stand-in for AndroidX ViewDragHelper.
package unnamed;

public class DragHelper {
    /**
     * Always false; ViewDragHelper gives true while still settling.
     */
    public boolean continueSettling() {
        return false;
    }
}
