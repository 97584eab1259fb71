// Stand-in for androidx's Lifecycle.State as the back dispatcher names it (renamed LifecyclePhase): only the members the code names.
package unnamed;

public enum LifecyclePhase {
    DESTROYED
}
