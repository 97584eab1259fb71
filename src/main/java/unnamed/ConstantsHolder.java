/*
 * Loading this class registers a DispatchFunction built with 29 in StaticRegistry.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final int INITIAL_FLAGS;

    static {
        INITIAL_FLAGS = 0;
        StaticRegistry.register(new DispatchFunction(29));
    }
}
