// Stand-in for androidx activity's renamed LifecycleOnBackPressedCancellable: only the members the code names.
package unnamed;

public final class LifecycleBackCancellable {
    public final Object dispatcher;
    public final LifecycleTracker lifecycle;
    public final BackCallback callback;

    public LifecycleBackCancellable(Object dispatcher, LifecycleTracker lifecycle, BackCallback callback) {
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.callback = callback;
    }
}
