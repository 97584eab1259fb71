// Stand-in for androidx's LifecycleEventObserver (renamed StageObserver).
package unnamed;

public interface StageObserver {
    void onStateChanged(LifecycleHost owner, LifecycleTransition event);
}
