// Stand-in for AppCompat's ViewPropertyAnimatorListenerAdapter that ends an action mode (renamed ActionModeEndListener).
package unnamed;

public class ActionModeEndListener {
    public final Object owner;
    public final int kind;

    public ActionModeEndListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
