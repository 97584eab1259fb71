// Stand-in for androidx LiveData's ObserverWrapper (renamed ObserverEntry): only the members the code names.
package unnamed;

public abstract class ObserverEntry {
    public final ObservableValue data;
    public final ValueObserver mObserver;

    public ObserverEntry(ObservableValue data, ValueObserver observer) {
        this.data = data;
        this.mObserver = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isAttachedTo(LifecycleHost owner) {
        return false;
    }

    public void detachObserver() {
    }

    public void activeStateChanged(boolean active) {
        throw new UnsupportedOperationException();
    }
}
