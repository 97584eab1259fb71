package unnamed;

/**
 * Marks the screen that hosts the video dialog: the dialog keeps it and, when it is the detail
 * screen, shows there the channel it moved to.
 */
public interface DetailHostCallbacks {
}
