/*
 * Slot that only one holder can claim at a time: isFormatSupported succeeds only while the
 * reference is null and stores a marker in it, and createTracks releases the slot by clearing the
 * reference, returning an empty array.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleUseCallback extends StateSlot {

    public final AtomicReference pending = new AtomicReference<>(null);

    @Override
    public final boolean isFormatSupported(SharedState format) {
        MutableSharedState trackFormat = (MutableSharedState) format;
        AtomicReference stores = this.pending;
        if (stores.get() != null) {
            return false;
        }
        stores.set(FlowSymbols.NONE);
        return true;
    }

    @Override
    public final Continuation[] createTracks(SharedState format) {
        MutableSharedState trackFormat = (MutableSharedState) format;
        this.pending.set(null);
        return CoroutineLauncher.EMPTY;
    }
}
