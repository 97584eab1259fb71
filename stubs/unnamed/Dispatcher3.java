// Stand-in for Crashlytics' worker (renamed): runs submitted work at once.
package unnamed;

public class Dispatcher3 {
    public void submit(Runnable task) {
        task.run();
    }
}
