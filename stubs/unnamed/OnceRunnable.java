// Stand-in for a renamed library runnable chosen by kind: only the members the code names.
package unnamed;

public final class OnceRunnable implements Runnable {
    public final int kind;
    public final HostController controller;
    public final HostView host;

    public OnceRunnable(int kind, HostController controller, HostView host) {
        this.kind = kind;
        this.controller = controller;
        this.host = host;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
