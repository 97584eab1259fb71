// Stand-in for AndroidAsync's PushParser waiter (renamed PendingRead): only the members the code names.
package unnamed;

public class PendingRead {
    public final int length;
    public final int kind;
    public Object callback;

    public PendingRead(int length, int kind) {
        this.length = length;
        this.kind = kind;
    }
}
