/*
 * Implements every lifecycle callback as an empty method, so attaching it reacts to nothing.
 */
package unnamed;

public final class NoOpLifecycleListener implements LifecycleListener {

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onDestroy() {
    }
}
