// Stand-in for a Play tasks completion listener of the merged classes.
package unnamed;

public class CallbackAdapter {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
