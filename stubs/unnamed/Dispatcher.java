// Stand-in for AndroidAsync's AsyncServer posting methods.
package unnamed;

/**
 * Both run on the caller, not on AsyncServer's thread.
 */
public class Dispatcher {
    public void post(Runnable runnable) {
        runnable.run();
    }

    public void runNow(Runnable runnable) {
        runnable.run();
    }
}
