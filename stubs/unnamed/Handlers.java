// Stand-in for the library helpers that QueuedTask calls (Guava Futures.getDone, font callback).
package unnamed;

import android.graphics.Typeface;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public class Handlers {
    public static Object getDone(Future<?> future) throws ExecutionException {
        try {
            // Blocks on an unfinished future here; Guava's getDone throws IllegalStateException
            // unless the future is done.
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ExecutionException(e);
        }
    }

    public void onTypefaceRetrieved(Typeface typeface) {
    }
}
