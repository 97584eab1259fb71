// Stand-in for the Cast framework's CastOptions as the detail screen names it: the receiver application id.
package unnamed;

public class ApplicationConfig extends CastOptions {
    public String receiverAppId;
}
