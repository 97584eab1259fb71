// Stand-in for the renamed coroutines state constants.
package unnamed;

public final class States {
    public static final TimedState EMPTY = new TimedState();
}
