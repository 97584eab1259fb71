// Stand-in for the Cast framework's binder proxy to its context service as the detail screen names it; calls go nowhere.
package unnamed;

public class ReceiverService extends CastSessionProxy {
}
