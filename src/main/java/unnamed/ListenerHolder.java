/*
 * Scoped model that owns a CompactArray of LoaderEntry listeners; clearListeners detaches each
 * entry from its DataLoader and then empties the array.
 */
package unnamed;

public class ListenerHolder extends ScopedModel {
    public static final ModelFactory FACTORY = new ModelFactory(13);
    public final CompactArray listeners = new CompactArray();
    public boolean released = false;

    @Override // unnamed.ScopedModel
    public final void clearListeners() {
        // For each entry, the loader is cancelled and marked abandoned and its observer removed;
        // if the loader's listener is that entry, the listener is cleared and the loader is left
        // reset and not started.
        CompactArray entries = this.listeners;
        int count = entries.size;
        for (int i = 0; i < count; i++) {
            LoaderEntry entry = (LoaderEntry) entries.valueAt(i);
            DataLoader loader = entry.loader;
            loader.cancel();
            loader.abandoned = true;
            DeliveryObserver observer = entry.observer;
            if (observer != null) {
                entry.removeObserver(observer);
            }
            // A loader with no listener, or with another listener, triggers an assertion and
            // returns at once, so later entries are not processed and the array is not emptied.
            if (loader.listener == null) {
                Assert.failMissing("No listener register");
                return;
            } else if (loader.listener != entry) {
                Assert.fail("Attempting to unregister the wrong listener");
                return;
            } else {
                loader.listener = null;
                if (observer != null) {
                    boolean delivered = observer.delivered;
                }
                loader.reset = true;
                loader.started = false;
                loader.abandoned = false;
                loader.contentChanged = false;
            }
        }
        // Nulls each used slot so the stored entries can be garbage collected, then sets size to 0
        // while keeping the backing array.
        CompactArray cleared = this.listeners;
        int size = cleared.size;
        Object[] values = cleared.values;
        for (int j = 0; j < size; j++) {
            values[j] = null;
        }
        cleared.size = 0;
    }
}
