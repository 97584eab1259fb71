// Stand-in for a renamed library attach event.
package unnamed;

public class AttachEvent {
}
