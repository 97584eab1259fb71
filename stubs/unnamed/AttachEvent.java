// Stand-in for a renamed library attach event.
package unnamed;

public class AttachEvent {
    /** As media3's VideoSize: the unknown size. */
    public static final AttachEvent DEFAULT = new AttachEvent();
    public int width;
    public int height;
}
