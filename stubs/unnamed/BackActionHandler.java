// Stand-in for androidx activity's renamed back-action lambda of a dispatcher, chosen by kind: only the members the code names.
package unnamed;

public final class BackActionHandler {
    public final Object dispatcher;
    public final int kind;

    public BackActionHandler(Object dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
