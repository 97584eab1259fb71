/*
 * Runnable that carries a target, an extra object and an int, and whose kind picks one of six
 * deferred actions. These include delivering an activity result, reporting an intent sender
 * failure, passing an indexed value to a callback, and notifying session or listener callbacks.
 * The two constructors fill the same fields and differ only in argument order.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.util.Pair;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int number;
    public final Object extra;

    /**
     * Argument order is target, number, extra, kind; the second constructor takes extra before
     * number.
     */
    public TaskRunnable(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.number = i;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultRegistry registry = (ResultRegistry) this.target;
                Object obj = ((SynchronousResult) this.extra).value;
                int requestCode = this.number;
                // An unknown request code maps to no key, and the result is dropped.
                String str = registry.requestCodeToKey.get(requestCode);
                if (str != null) {
                    CallbackEntry entry = (CallbackEntry) registry.keyToCallback.get(str);
                    ResultCallback callback = entry != null ? entry.callback : null;
                    // With no registered callback, the result moves from pending to parsed pending
                    // results under the same key.
                    if (callback == null) {
                        registry.pendingResults.remove(str);
                        registry.parsedPendingResults.put(str, obj);
                        return;
                    }
                    // Removing the key from launchedKeys makes delivery one-shot; a key that was
                    // not launched gets no callback.
                    if (registry.launchedKeys.remove(str)) {
                        callback.onResult(obj);
                        return;
                    }
                }
                return;
            case 1:
                ResultRegistry senderRegistry = (ResultRegistry) this.target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) this.extra;
                int code = this.number;
                // Result code 0 is Activity.RESULT_CANCELED, and the intent carries the send
                // exception as an extra for the request code.
                senderRegistry.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            case 2:
                ((IndexedCallback) ((CallbackHolder) this.target).callback).deliver(this.number, this.extra);
                return;
            case 3:
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                ((SessionEventListener) this.extra).onSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, this.number);
                return;
            case 4:
                CopyOnWriteArraySet copyOnWriteArraySet = (CopyOnWriteArraySet) this.target;
                ValueAction valueAction = (ValueAction) this.extra;
                // CopyOnWriteArraySet iterates a snapshot, so listeners added or removed during
                // invoke don't change this pass.
                for (ListenerEntry holder : (CopyOnWriteArraySet<ListenerEntry>) copyOnWriteArraySet) {
                    if (!holder.released) {
                        int eventFlag = this.number;
                        // A number of -1 means no event flag is recorded; the holder is still
                        // marked pending and notified.
                        if (eventFlag != -1) {
                            holder.flags.add(eventFlag);
                        }
                        holder.pending = true;
                        valueAction.invoke(holder.listener);
                    }
                }
                return;
            default:
                ServiceHost serviceHost = (ServiceHost) this.target;
                Pair pair = (Pair) this.extra;
                ((EventReporter) serviceHost.sourceList.eventListener).onSessionAcquired((Integer) pair.first, (StreamInfo) pair.second, this.number);
                return;
        }
    }

    /**
     * Argument order is target, extra, number, kind; it sets the same fields as the first
     * constructor.
     */
    public TaskRunnable(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.extra = obj2;
        this.number = i;
    }
}
