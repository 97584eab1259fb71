// Stand-in for a Cast session (renamed Session2); Cast finds no device, so it never connects.
package unnamed;

public class Session2 {
    public final CastSessionState sessionState = new CastSessionState();

    public void resetSession() {
        sessionState.reset();
    }
}
