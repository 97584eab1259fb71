// Stand-in for Play services' pending connection error.
package unnamed;

public class PendingConnectionError {
    public ConnectionOutcome result;
    public int clientId;
}
