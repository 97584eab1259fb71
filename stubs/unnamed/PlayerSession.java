// Stand-in for media3's DefaultTrackSelector format orderings (renamed PlayerSession).
package unnamed;

public final class PlayerSession {
    public static final ValueOrdering ORDERING = new ValueOrdering(false);

    private PlayerSession() {
    }
}
