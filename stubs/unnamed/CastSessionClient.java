// Stand-in for the Cast player's session manager as the detail screen names it: holds the session availability listener, never called.
package unnamed;

public class CastSessionClient {
    public Object listener;
}
