// Stands in for media3's PlayerNotificationManager under the name DispatchRunnable3 gives it: report() is its invalidate().
package unnamed;

public abstract class StateReporter {
    /** Rebuilds the notification from the player's current state. */
    public void report() {
        invalidate();
    }

    public abstract void invalidate();
}
