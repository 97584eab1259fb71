/*
 * Multi-purpose callback whose kind field selects what each interface method does, always acting
 * on the fixed int value. As a consumer, it pushes the value into an IntStateRecord or a
 * FloatSink. As a supplier, it builds a named HandlerThread. As a function, it ignores its input
 * and returns the value.
 */
package unnamed;

import android.os.HandlerThread;

public final class DelegatingTask implements ObjectSupplier, ValueAction, ValueConsumer {
    public final int kind;
    public final int value;

    /**
     * Ignores its other arguments and fixes kind 2, the IntStateRecord update.
     */
    public DelegatingTask(Dependencies dependencies, int value, ComponentConfig first, ComponentConfig second) {
        this.kind = 2;
        this.value = value;
    }

    public DelegatingTask(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // unnamed.ValueConsumer
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 2:
                IntStateRecord record = (IntStateRecord) obj;
                record.getClass();
                // This method never clears reachedOne, so it stays true after the record later
                // moves to another state.
                if (i2 == 1) {
                    record.reachedOne = true;
                }
                record.state = i2;
                return;
            case 3:
                ((FloatSink) obj).onStateChanged(i2);
                return;
            case 4:
                ((FloatSink) obj).onModeChanged(i2);
                return;
            case 5:
            default:
                ((FloatSink) obj).onStateChanged(i2);
                return;
            case 6:
                ((FloatSink) obj).onFlagsChanged(i2);
                return;
        }
    }

    @Override // unnamed.ObjectSupplier
    public final Object get() {
        int i = this.kind;
        int i2 = this.value;
        switch (i) {
            case 0:
                // Kind 0 yields the async adapter thread and every other kind yields the queueing
                // thread; both thread names include the value.
                return new HandlerThread(SslConnectCallback.concat(i2, "ExoPlayer:MediaCodecAsyncAdapter:"));
            default:
                return new HandlerThread(SslConnectCallback.concat(i2, "ExoPlayer:MediaCodecQueueingThread:"));
        }
    }

    @Override // unnamed.ValueAction
    public final Object apply(Object obj) {
        Integer num = (Integer) obj;
        return Integer.valueOf(this.value);
    }
}
