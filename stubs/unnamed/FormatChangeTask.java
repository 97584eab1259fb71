// Stand-in for media3's video size change event (renamed FormatChangeTask): only the members the code names.
package unnamed;

public class FormatChangeTask implements Runnable {
    public FormatChangeTask(int kind, DispatcherHolder source, AttachEvent videoSize) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException();
    }
}
