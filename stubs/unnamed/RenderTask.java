// Stand-in for media3's video sink listener events (renamed RenderTask): only the members the code names.
package unnamed;

public class RenderTask implements Runnable {
    public RenderTask(DispatcherHolder source, int kind) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
