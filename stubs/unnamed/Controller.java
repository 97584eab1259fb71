// Stand-in for ExoPlayer's loader-owning media period fields.
package unnamed;

import java.io.IOException;

public class Controller {
    public Loader2 loader = new Loader2();
    public IOException fatalError;
    public long clockOffsetMs;
    public long timeOffsetMs;
    public CallbackManager eventDispatcher = new CallbackManager();
    public Clock clock = new Clock();

    public void refresh(boolean force) {
    }

    public void onLoadFailed(IOException error) {
        fatalError = error;
    }

    public void onLoadCanceled(LoadEventData loadable, long elapsedRealtimeMs, long loadDurationMs) {
    }

    public void finishLoad(boolean success) {
    }

    /** The loader whose failure is rethrown. */
    public static class Loader2 {
        /**
         * Never throws in this stub, even after onLoadFailed has stored fatalError.
         */
        public void throwIfFailed() throws IOException {
        }
    }
}
