// Stand-in for a renamed library dispatcher factory (R8-merged; kind picks which).
package unnamed;

public class DispatchFactory {
    public final int kind;

    public DispatchFactory(int kind) {
        this.kind = kind;
    }
}
