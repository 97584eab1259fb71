// Stand-in for androidx's LifecycleOwner (renamed LifecycleHost): only the members the code names.
package unnamed;

public interface LifecycleHost {
    LifecycleTracker lifecycle();
}
