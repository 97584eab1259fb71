/*
 * Callback for the font metadata load that finishes emoji setup on the host. On success it stores
 * the metadata, builds the processor, marks the host loaded and hands its pending init callbacks
 * to the main thread; on failure it passes the error to the host.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.locks.ReadWriteLock;

public final class FontRequestCallback extends LoaderCallback {
    public final CompatLoader loader;

    public FontRequestCallback(CompatLoader loader) {
        super(0);
        this.loader = loader;
    }

    @Override
    public final void onFailure(Throwable th) {
        ((EmojiCompatHost) this.loader.owner).onLoadFailed(th);
    }

    @Override
    public final void onSuccess(MultiStateHolder multiStateHolder) {
        this.loader.metadata = multiStateHolder;
        // Exclusions come from EmojiExclusions on SDK 34 and above, otherwise from the fallback
        // defaults.
        this.loader.processor = new ChainBuilder((MultiStateHolder) this.loader.metadata, ((EmojiCompatHost) this.loader.owner).spanFactory, ((EmojiCompatHost) this.loader.owner).glyphChecker, Build.VERSION.SDK_INT >= 34 ? EmojiExclusions.getExclusions() : EmojiDefaults.fallbackExclusions());
        EmojiCompatHost host = (EmojiCompatHost) this.loader.owner;
        ArrayList arrayList = new ArrayList();
        ((ReadWriteLock) host.initLock).writeLock().lock();
        try {
            host.loadState = 1;
            arrayList.addAll(host.initCallbacks);
            host.initCallbacks.clear();
        } finally {
            ((ReadWriteLock) host.initLock).writeLock().unlock();
        }
        // Dispatch is posted after the lock is released, so callbacks run on the main handler
        // without holding initLock.
        host.mainHandler.post(new CallbackDispatcher(arrayList, host.loadState, null));
    }
}
