// Stand-in for the session details of the renamed session library (SessionDetails): the session id.
package unnamed;

public class SessionDetails {
    public String sessionId;
}
