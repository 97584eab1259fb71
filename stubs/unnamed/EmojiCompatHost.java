// Stand-in for emoji2's EmojiCompat as its loader callback names it (renamed EmojiCompatHost): only the members the code names.
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class EmojiCompatHost {
    public final Object initLock = new ReentrantReadWriteLock();
    public final ArrayList initCallbacks = new ArrayList();
    public Handler mainHandler;
    public Object spanFactory;
    public Object glyphChecker;
    public int loadState;

    public void onLoadFailed(Throwable th) {
        throw new UnsupportedOperationException();
    }
}
