// Stand-in for AndroidAsync's end callback (renamed EndHandler).
package unnamed;

public class EndHandler {
    public final Object owner;
    public final int kind;

    public EndHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
