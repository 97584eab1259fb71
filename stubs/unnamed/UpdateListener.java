// Stand-in for the library update listener of ControllerHost.
package unnamed;

public interface UpdateListener {
    void onUpdate();
}
