/*
 * Route callback that casts its argument to Route and clears the stored Style when invoked. Both
 * constructors fix kind, and both switch branches do the same work, so kind does not change the
 * outcome.
 */
package unnamed;

import java.util.List;

public final class ActionFunction implements Transform {
    public final int kind;
    public final Style cleanup;
    public final List listeners;

    /**
     * Only cleanup and listeners are kept. The class context, the state and the boolean are
     * ignored, and kind is set to 1.
     */
    public ActionFunction(ClassContext classContext, RouteState state, Style cleanup, List listeners, boolean z) {
        this.kind = 1;
        this.cleanup = cleanup;
        this.listeners = listeners;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Route route = (Route) obj;
        switch (i) {
            case 0:
                // getClass works as a null check, so a null route throws NullPointerException
                // before cleanup is cleared.
                route.getClass();
                this.cleanup.clear();
                break;
            default:
                route.getClass();
                this.cleanup.clear();
                break;
        }
        return null;
    }

    public ActionFunction(RouteState state, Style cleanup, List listeners, boolean z) {
        this.kind = 0;
        this.cleanup = cleanup;
        this.listeners = listeners;
    }
}
