// Stand-in for mediarouter's MediaRouter as the dialogs call it (renamed): no routes are found.
package unnamed;

public class Router {
    private static final GlobalRouter GLOBAL = new GlobalRouter();

    /**
     * Does nothing here, unlike MediaRouter, which throws off the main thread.
     */
    public static void checkCallingThread() {
    }

    public static GlobalRouter getGlobalRouter() {
        return GLOBAL;
    }
}
