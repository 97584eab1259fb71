// Stand-in for the default value of ObservedState.
package unnamed;

public class StateDefaults {
    public static final Object DEFAULT = new Object();
}
