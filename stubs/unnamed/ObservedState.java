// Stand-in for a library observed value with its default.
package unnamed;

public class ObservedState {
    public final StateSource source;
    public final Object defaultValue;

    public ObservedState(StateSource source, Object defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }
}
