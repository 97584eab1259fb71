/*
 * Completes a BaseFuture once: by value, by failure, or by following another future. Each setter
 * installs its result by compare-and-set against null, so the first completion wins and later
 * attempts return false.
 */
package unnamed;

public final class SettableResultFuture extends BaseFuture {
    public final boolean set(Object obj) {
        // Null is stored as NULL_VALUE, so a null value field still means unset.
        if (obj == null) {
            obj = BaseFuture.NULL_VALUE;
        }
        if (!BaseFuture.ATOMIC.casValue(this, null, obj)) {
            return false;
        }
        BaseFuture.complete(this);
        return true;
    }

    public final boolean setFailure(Throwable th) {
        FailureValue failure = new FailureValue(th);
        if (!BaseFuture.ATOMIC.casValue(this, null, failure)) {
            return false;
        }
        BaseFuture.complete(this);
        return true;
    }

    /**
     * If this future is unset and future is done, its result is copied now. Otherwise a
     * FutureForwarder is installed and listens on future inline. If this future was already
     * cancelled, the cancel and its interrupt flag pass on to future.
     */
    public final boolean setFuture(ObservableFuture future) {
        Object obj;
        future.getClass();
        Object obj2 = this.value;
        if (obj2 == null) {
            if (future.isDone()) {
                obj = BaseFuture.futureValue(future);
                if (!BaseFuture.ATOMIC.casValue(this, null, obj)) {
                    return false;
                }
                BaseFuture.complete(this);
                return true;
            }
            FutureForwarder forwarder = new FutureForwarder(this, future);
            if (!BaseFuture.ATOMIC.casValue(this, null, forwarder)) {
                obj = this.value;
            } else {
                try {
                    future.addListener(forwarder, InlineExecutor.INSTANCE);
                    return true;
                } catch (Throwable th) {
                    FailureValue failure = FailureValue.FALLBACK;
                    try {
                        failure = new FailureValue(th);
                    } catch (Throwable unused) {
                    }
                    BaseFuture.ATOMIC.casValue(this, forwarder, failure);
                    return true;
                }
            }
        } else {
            obj = obj2;
        }
        if (obj instanceof CancelledValue) {
            future.cancel(((CancelledValue) obj).interrupted);
        }
        return false;
    }
}
