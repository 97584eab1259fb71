// Stand-in for emoji2's EmojiCompat.ListenerDispatcher (renamed CallbackDispatcher): tells each callback the load state.
package unnamed;

import java.util.ArrayList;

public final class CallbackDispatcher implements Runnable {
    public final ArrayList callbacks;
    public final int loadState;
    public final Throwable throwable;

    public CallbackDispatcher(ArrayList callbacks, int loadState, Throwable throwable) {
        this.callbacks = callbacks;
        this.loadState = loadState;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Object callback : callbacks) {
            if (loadState == 1) {
                ((InitCallback) callback).onInitialized();
            } else {
                ((InitCallback) callback).onFailed(throwable);
            }
        }
    }
}
