/*
 * Completion handler for one child of a JoinGroup that resumes a shared continuation. A failure
 * resumes it with a CompletedWithError and, if that resume succeeds, disposes all handlers through
 * the disposer. A normal completion decrements the group's pending counter, and the child that
 * brings it to zero resumes the continuation with every child's completed value. The disposer
 * field is read and written with volatile semantics through Unsafe at an offset computed once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DisposeOnCompletion extends CompletionNode {

    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(
                    DisposeOnCompletion.class, Object.class, "_disposer$volatile");

    public static final long DISPOSER_OFFSET;

    public final JoinGroup join;

    public final CancellableTask continuation;

    private volatile Object _disposer$volatile;

    public Disposable handle;

    static {
        try {
            // The offset is resolved at class load; any failure is rethrown unchecked, so class
            // initialisation fails.
            DISPOSER_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(
                    DisposeOnCompletion.class.getDeclaredField("_disposer$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public DisposeOnCompletion(JoinGroup join, CancellableTask continuation) {
        super();
        this.join = join;
        this.continuation = continuation;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable cause) {
        CancellableTask result = this.continuation;
        if (cause != null) {
            // A null token skips completion and disposal, so only a caller whose resume succeeds
            // disposes the other handlers.
            ResumeToken token = result.tryResume(new CompletedWithError(false, cause), null);
            if (token != null) {
                result.completeResume(token);
                HandlerDisposer disposer = getDisposer();
                if (disposer != null) {
                    disposer.disposeAll();
                }
            }
        } else {
            AtomicIntegerFieldUpdater pending = JoinGroup.PENDING_UPDATER;
            JoinGroup group = this.join;
            // Resume with all values once the last child has completed.
            if (pending.decrementAndGet(group) == 0) {
                PendingResult[] children = group.deferreds;
                // Values follow the order of group.deferreds, so result index i belongs to child
                // i.
                ArrayList values = new ArrayList<>(children.length);
                for (PendingResult it : children) {
                    values.add(it.getCompleted());
                }
                result.resumeWith(values);
            }
        }
    }

    public final HandlerDisposer getDisposer() {
        DISPOSER_UPDATER.getClass();
        return (HandlerDisposer) UnsafeAccess.UNSAFE.getObjectVolatile(this, DISPOSER_OFFSET);
    }

    public final void setDisposer(HandlerDisposer disposer) {
        DISPOSER_UPDATER.getClass();
        UnsafeAccess.UNSAFE.putObjectVolatile(this, DISPOSER_OFFSET, disposer);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
