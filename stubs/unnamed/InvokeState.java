// Stand-in for the state a SuspendingInvoker keeps between suspensions (renamed InvokeState).
package unnamed;

public class InvokeState {
}
