// Stand-in for kotlinx-coroutines' handleCoroutineException.
package unnamed;

public class ExceptionHandling {
    /**
     * The context is ignored here, unlike kotlinx-coroutines, which first tries a
     * CoroutineExceptionHandler found in the context.
     */
    public static void handleUncaught(Object context, Throwable error) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
