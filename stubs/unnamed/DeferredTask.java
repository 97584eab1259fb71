// Stand-in for renamed library tasks (breadcrumb write, first-frame report).
package unnamed;

public class DeferredTask implements Runnable {
    public final Object owner;
    public final Object value;

    public DeferredTask(Session session, long elapsed, String message, int kind) {
        this.owner = session;
        this.value = message;
    }

    public DeferredTask(AudioSink sink, Object surface, long elapsedRealtime) {
        this.owner = sink;
        this.value = surface;
    }

    public DeferredTask(Object owner, int kind) {
        this.owner = owner;
        this.value = kind;
    }

    @Override
    public void run() {
    }
}
