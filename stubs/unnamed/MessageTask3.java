// Stand-in for a renamed media3 analytics event (R8-merged lambdas; kind picks which).
package unnamed;

public class MessageTask3 {
    public final int kind;

    public MessageTask3(int kind) {
        this.kind = kind;
    }
}
