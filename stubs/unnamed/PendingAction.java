// Stand-in for a library action posted to run later.
package unnamed;

public interface PendingAction {
    void perform();
}
