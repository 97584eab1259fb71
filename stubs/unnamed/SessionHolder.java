// Stand-in for media3's ExoPlayerImpl.ComponentListener as an event dispatcher holds it (renamed SessionHolder).
package unnamed;

public class SessionHolder {
    public Player owner;
    public Player player;

    /** The player the listener belongs to. */
    public static class Player {
        public DispatchContext reporter;
        public EventReporter eventReporter;
    }
}
