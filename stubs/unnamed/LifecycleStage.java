// Stand-in for androidx's Lifecycle.State (renamed LifecycleStage): only the members the code names, in the library's order.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    STARTED
}
