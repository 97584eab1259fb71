// Stand-in for an AndroidAsync tag-dispatch runnable posted by the stream pump.
package unnamed;

public class DeferredRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DeferredRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
