// Stand-in for androidx's Lifecycle.Event (renamed LifecycleTransition).
package unnamed;

public class LifecycleTransition {
}
