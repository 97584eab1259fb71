// Stand-in for a Play tasks Task that a listener is added to.
package unnamed;

public class PendingTask {
    public void addListener(CallbackAdapter listener) {
    }
}
