// Stand-in for a renamed media3 analytics event (R8-merged lambdas; kind picks which).
package unnamed;

public class ReportEvent {
    public final int kind;

    public ReportEvent(int kind) {
        this.kind = kind;
    }
}
