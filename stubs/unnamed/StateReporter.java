// Stands in for media3's PlayerNotificationManager under the name DispatchRunnable3 gives it.
package unnamed;

public abstract class StateReporter {
    public abstract void invalidate();
}
