// Stand-in for the library controller host whose listener DispatchRunnable3 case 1 notifies.
package unnamed;

public class ControllerHost {
    public UpdateListener listener;
}
