// Stand-in for AppCompat's SubMenuBuilder as the merged classes name it.
package unnamed;

/**
 * Root is itself here; SubMenuBuilder gives its parent's root.
 */
public class MediaPeriod extends MediaEvent {
    public MediaEvent parent;
    public Item item;

    /** The menu item the sub-menu opens from. */
    public static class Item {
        public int itemId;
    }
}
