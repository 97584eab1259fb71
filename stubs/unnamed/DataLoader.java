// Stand-in for AndroidX Loader (renamed DataLoader).
package unnamed;

public class DataLoader {
    public Object listener;
    public boolean started;
    public boolean abandoned;
    public boolean reset;
    public boolean contentChanged;
    /** The latest load result, and the runner that reloads one at a time. */
    public final LoadState state = new LoadState();
    private final LoadRunner runner = new LoadRunner();

    public LoadRunner runner() {
        return runner;
    }

    /** Reads the data; a plain loader has none. */
    public Object read() {
        return null;
    }

    public static LoadResult load(DataLoader loader, boolean fromRunner) {
        return new LoadResult(loader.read());
    }

    public void cancel() {
    }
}
