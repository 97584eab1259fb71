// Stand-in for the library helpers that QueuedTask calls (coroutine dispatch, Glide main-thread check).
package unnamed;

import android.os.Looper;

public class Helpers {
    public static void dispatchSafely(TaskDispatcher dispatcher, Object context, Runnable block) {
        // Runs the block at once on this thread, ignoring the dispatcher; kotlinx.coroutines hands
        // it to the dispatcher.
        block.run();
    }

    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
