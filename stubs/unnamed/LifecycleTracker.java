// Stand-in for androidx's LifecycleRegistry (renamed LifecycleTracker): only the members the code names.
package unnamed;

public class LifecycleTracker {
    public LifecyclePhase state;
    public LifecycleStage currentState;

    public void removeObserver(StageObserver observer) {
        // Throws here, where LifecycleRegistry removes the observer.
        throw new UnsupportedOperationException();
    }
}
