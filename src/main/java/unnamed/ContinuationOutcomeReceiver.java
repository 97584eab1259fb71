/*
 * Bridges an Android OutcomeReceiver to a coroutine Continuation, resuming it either with the
 * result or with a failure wrapped by CoroutineResults. The inherited AtomicBoolean starts false
 * and records whether an outcome has already been delivered.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onResult(Object obj) {
        // The compareAndSet lets only the first onResult or onError resume the continuation. A
        // later call, even from another thread, is dropped instead of resuming twice.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    public final void onError(Throwable th) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(CoroutineResults.createFailure(th));
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
