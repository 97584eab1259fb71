/*
 * Holds a single WrappedValue as delegate, fixed at construction.
 */
package unnamed;

public final class Wrapper {
    public final WrappedValue delegate;

    public Wrapper(WrappedValue wrappedValue) {
        this.delegate = wrappedValue;
    }
}
