// Stand-in for Play services' ConnectionResult (renamed).
package unnamed;

public class ConnectionStatus {
    public int statusCode;
}
