// Stand-in for androidx activity's renamed back-progress lambda of a dispatcher, chosen by kind: only the members the code names.
package unnamed;

public final class BackProgressHandler {
    public final Object dispatcher;
    public final int kind;

    public BackProgressHandler(Object dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
