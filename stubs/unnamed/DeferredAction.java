// Stand-in for a Play services tag-dispatch runnable run when a package is added.
package unnamed;

public class DeferredAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DeferredAction(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
    }
}
