// Stand-in for the state a Cast session keeps (renamed CastSessionState).
package unnamed;

public class CastSessionState {
    public boolean active;

    public void reset() {
        active = false;
    }
}
