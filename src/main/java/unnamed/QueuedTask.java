/*
 * A single Runnable that performs one of many unrelated jobs chosen by the integer kind fixed at
 * construction, using two untyped slots: target, which is final, and payload, which some jobs
 * overwrite while running. run switches on the kind and casts both slots to the types that job
 * expects, so a kind paired with slots of other types fails with ClassCastException at run time.
 * Kinds 1, 16 and 25 and the default branch delegate to private helpers that resolve a connection
 * error, complete a constraint-tracking worker's future, run a batch of dispatcher tasks, or drain
 * a serial executor's queue. toString describes kinds 0 and 29 specially.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.cyvavex.player.StartupTask;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.logging.Level;

public final class QueuedTask implements Runnable {

    /**
     * Selects the branch in run and toString; the callback constructor fixes 1 and the
     * SerialExecutor constructor fixes 29, which run handles in its default branch.
     */
    public final int executeQueue;

    public final Object target;

    /**
     * Not final because runBatch and drainQueue replace it with the task currently being run, and
     * drainQueue clears it after each task so toString can tell whether one is running.
     */
    public Object payload;

    public QueuedTask(ConnectionErrorCallback callback, PendingConnectionError error) {
        executeQueue = 1;
        Objects.requireNonNull(callback);
        target = callback;
        payload = error;
    }

    /**
     * Takes target before payload, while the three-argument constructor takes payload first.
     */
    public QueuedTask(int kind, Object target, Object payload, boolean flag) {
        executeQueue = kind;
        this.target = target;
        this.payload = payload;
    }

    public QueuedTask(int kind, Object payload, Object target) {
        executeQueue = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Payload stays null until drainQueue takes a task from the queue.
     */
    public QueuedTask(SerialExecutor executor) {
        executeQueue = 29;
        target = executor;
    }

    /**
     * Under the worker's lock, completes its future with a retry result when constraints are
     * unmet, otherwise chains it to the future held in payload.
     */
    private final void notifyWorker() {
        synchronized (((ConstraintTrackingWorker) target).lock) {
            boolean constraintsUnmet = ((ConstraintTrackingWorker) target).areConstraintsUnmet;
            ResultFuture future;
            try {
                future = ((ConstraintTrackingWorker) target).future;
            } catch (Throwable throwable) {
                throw new IllegalMonitorStateException();
            }
            if (constraintsUnmet) {
                future.set(new RetryResult());
            } else {
                future.setFuture((PendingFuture) payload);
            }
        }
    }

    /**
     * Runs the task in payload, then keeps pulling tasks from the owning BoundedDispatcher until
     * none remain. A task's failure is passed to the uncaught-exception handler and does not stop
     * the loop.
     */
    private final void runBatch() {
        try {
            int count = 0;
            while (true) {
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    ExceptionHandling.handleUncaught(EmptyContext.INSTANCE, e);
                }
                BoundedDispatcher owner = (BoundedDispatcher) target;
                Runnable next = owner.nextTask();
                if (next == null) {
                    return;
                }
                payload = next;
                // After 16 tasks in a row, yield to the underlying dispatcher if it wants to dispatch.
                if (++count >= 16) {
                    TaskDispatcher dispatcher = owner.dispatcher;
                    boolean needed;
                    try {
                        needed = dispatcher.isDispatchNeeded(owner);
                    } catch (Throwable e) {
                        // Failures from isDispatchNeeded are wrapped together with the dispatcher
                        // and owner for context.
                        throw new DispatchException(e, dispatcher, owner);
                    }
                    if (needed) {
                        BoundedDispatcher current = (BoundedDispatcher) target;
                        Helpers.dispatchSafely(current.dispatcher, current, this);
                        return;
                    }
                }
            }
        } catch (Throwable e) {
            // On an abnormal exit the dispatcher's running-worker count is decremented under its
            // worker lock before the throwable is rethrown unchecked.
            BoundedDispatcher owner = (BoundedDispatcher) target;
            synchronized (owner.workerLock) {
                BoundedDispatcher.RUNNING_WORKERS.decrementAndGet(owner);
            }
            throw sneakyThrow(e);
        }
    }

    /**
     * Acts only while the callback is started. In order it tries: starting the error's own
     * resolution intent through an activity launched for result; showing the availability error
     * dialog when a resolution intent exists for the code; for codes other than 18, clearing the
     * pending error and reporting the failure to the API manager; otherwise the updating dialog
     * below.
     */
    private final void resolveConnectionError() {
        ConnectionErrorCallback callback = (ConnectionErrorCallback) target;
        if (callback.started) {
            PendingConnectionError error = (PendingConnectionError) payload;
            ConnectionOutcome result = error.result;
            // Needs both a nonzero code and a resolution; a resolution with code 0 falls through
            // to the checks below.
            if (result.errorCode != 0 && result.resolution != null) {
                FragmentHost mLifecycleFragment = callback.mLifecycleFragment;
                Activity activity = callback.getActivity();
                PendingIntent resolution = result.resolution;
                Guard.checkNotNull(resolution);
                int clientId = error.clientId;
                int apiActivityValue = GoogleApiActivity.b;
                Intent intent = new Intent(activity, GoogleApiActivity.class);
                intent.putExtra("pending_intent", resolution);
                intent.putExtra("failing_client_id", clientId);
                intent.putExtra("notify_manager", false);
                mLifecycleFragment.startActivityForResult(intent, 1);
                return;
            }
            Activity activity = callback.getActivity();
            int errorCode = result.errorCode;
            ApiAvailability availability = callback.availability;
            if (availability.getErrorResolutionIntent(activity, null, errorCode) != null) {
                availability.showErrorDialog(callback.getActivity(), callback.mLifecycleFragment, result.errorCode,
                        callback);
                return;
            }
            if (result.errorCode != 18) {
                int clientId = error.clientId;
                callback.pendingError.set(null);
                callback.apiManager.reportFailure(result, clientId);
                return;
            }
            // Error 18: services are updating; show a progress dialog until the package is added.
            Activity dialogActivity = callback.getActivity();
            ProgressBar bar = new ProgressBar(dialogActivity, null, android.R.attr.progressBarStyleLarge);
            bar.setIndeterminate(true);
            bar.setVisibility(View.VISIBLE);
            AlertDialog.Builder builder = new AlertDialog.Builder(dialogActivity);
            builder.setView(bar);
            builder.setMessage(ErrorStrings.getMessage(dialogActivity, 18));
            builder.setPositiveButton("", null);
            AlertDialog dialog = builder.create();
            ApiAvailability.showDialogFragment(dialogActivity, dialog, "GooglePlayServicesUpdatingDialog", callback);
            Context applicationContext = callback.getActivity().getApplicationContext();
            // onUpdated holds this task and the dialog, and is handed to the package-added
            // receiver.
            DeferredAction onUpdated = new DeferredAction(23, this, dialog, false);
            // Listens on the application context for PACKAGE_ADDED broadcasts with the package
            // scheme.
            IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
            filter.addDataScheme("package");
            PackageAddedReceiver receiver = new PackageAddedReceiver(onUpdated);
            ReceiverCompat.register(applicationContext, receiver, filter);
            // The context is kept on the receiver so it can be unregistered later, and is set to
            // null once unregistered.
            receiver.context = applicationContext;
            // If the services are no longer updating once the receiver is registered, everything
            // is undone at once: the pending error is cleared, message 3 goes to the API manager's
            // handler, the dialog is dismissed and the receiver unregistered.
            if (!ServicesState.isUpdating(applicationContext)) {
                ConnectionErrorCallback current = (ConnectionErrorCallback) target;
                current.pendingError.set(null);
                Handler handler = current.apiManager.handler;
                handler.sendMessage(handler.obtainMessage(3));
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                // The null check under the receiver's lock means an unregister attempt after the
                // context was cleared does nothing.
                synchronized (receiver) {
                    Context context = receiver.context;
                    if (context != null) {
                        context.unregisterReceiver(receiver);
                    }
                    receiver.context = null;
                }
                return;
            }
        }
    }

    /**
     * Runs queued tasks one at a time on the calling thread until the queue is empty. The first
     * pass marks the executor running and increments runCount, or returns at once if the state is
     * already 4; when poll finds nothing, the state goes back to 1 under the same lock.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean hasSetRunning = false;
        try {
            while (true) {
                SerialExecutor executor = (SerialExecutor) target;
                synchronized (executor.queue) {
                    // State 4 marks a running worker, 1 an idle one.
                    if (!hasSetRunning) {
                        if (executor.state == 4) {
                            return;
                        }
                        executor.runCount += 1L;
                        executor.state = 4;
                        hasSetRunning = true;
                    }
                    payload = executor.queue.poll();
                    if (payload == null) {
                        executor.state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each task so one task's interrupt does not
                // reach the next, and is remembered so the finally block can restore it on the
                // thread.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException err) {
                    SerialExecutor.LOGGER.log(Level.SEVERE,
                            "Exception while executing runnable " + (Runnable) payload, err);
                } finally {
                    // Clearing payload lets toString report the executor state instead of a
                    // finished task.
                    payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        // The kind chosen at construction selects the work to do.
        switch (executeQueue) {
            // Delivers a future's outcome to the callback. For an internal future whose stored
            // value is a failure holder, the exception is passed on directly; otherwise getDone
            // supplies the value, with an ExecutionException unwrapped to its cause and any other
            // throwable passed as is.
            case 0: {
                ResultCallback callback = (ResultCallback) target;
                Future future = (Future) payload;
                if (future instanceof BaseFuture) {
                    BaseFuture base = (BaseFuture) future;
                    Object value;
                    Throwable failure;
                    if (base instanceof InternalFuture && (value = base.value) instanceof FailureHolder) {
                        failure = ((FailureHolder) value).exception;
                    } else {
                        failure = null;
                    }
                    if (failure != null) {
                        callback.onFailure(failure);
                        return;
                    }
                }
                Object result;
                try {
                    result = Handlers.getDone(future);
                } catch (ExecutionException e) {
                    callback.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    callback.onFailure(e);
                    return;
                }
                callback.onSuccess(result);
                return;
            }
            case 1:
                resolveConnectionError();
                return;
            // Notifies the menu callback, then acts only if the presenter's menu view is attached
            // to a window: a popup that is not showing is shown only if it has an anchor view, and
            // the presenter records the popup after showing it or if it is already showing.
            // pendingOpenRunnable is cleared in every case.
            case 2: {
                OverflowPopup popup = (OverflowPopup) payload;
                MenuPresenter presenter = (MenuPresenter) target;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback menuCallback = menu.callback;
                    if (menuCallback != null) {
                        menuCallback.onMenuModeChange(menu);
                    }
                }
                View view = (View) presenter.menuView;
                if (view != null && view.getWindowToken() != null) {
                    if (!popup.isShowing()) {
                        if (popup.anchorView != null) {
                            popup.showPopup(0, 0, false, false);
                            presenter.overflowPopup = popup;
                        }
                    } else {
                        presenter.overflowPopup = popup;
                    }
                }
                presenter.pendingOpenRunnable = null;
                return;
            }
            // Kinds 3 and 4 attach and unregister a RecreationWatcher; here target is the activity
            // it records.
            case 3:
                ((RecreationWatcher) payload).activity = target;
                return;
            case 4:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreationWatcher) target);
                return;
            // Calls the reflected performStop on the activity thread, preferring the variant that
            // takes a reason string. A plain RuntimeException whose message starts with "Unable to
            // stop" is rethrown; other runtime exceptions are dropped, and any other throwable,
            // such as a reflection failure, is logged.
            case 5: {
                Object token = target;
                Object activityThread = payload;
                try {
                    Method performStop = RecreateHelper.performStopWithReason;
                    if (performStop != null) {
                        performStop.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            }
            // Applies a computed diff only if its generation still equals the differ's latest
            // scheduled one, so results of superseded calculations are dropped. The new list is
            // installed, then update events are replayed through a batching callback.
            case 6: {
                DiffResultTask task = (DiffResultTask) target;
                ListDiffer differ = (ListDiffer) task.differ;
                if (differ.maxScheduledGeneration == task.generation) {
                    List newList = (List) task.newList;
                    DiffResult diff = (DiffResult) payload;
                    differ.list = newList;
                    differ.readOnlyList = Collections.unmodifiableList(newList);
                    ListUpdateCallback updateCallback = differ.updateCallback;
                    int[] oldStatuses = (int[]) diff.oldItemStatuses;
                    ArrayList diagonals = (ArrayList) diff.diagonals;
                    int currentListSize = diff.oldListSize;
                    ItemDiffCallback itemCallback = (ItemDiffCallback) diff.callback;
                    BatchingUpdateCallback batching = new BatchingUpdateCallback(updateCallback);
                    ArrayDeque postponed = new ArrayDeque<>();
                    int posY = diff.newListSize;
                    // Positions start at the list ends; posX and posY step down to each diagonal's
                    // end, handling the unmatched items in between, then jump to the diagonal's
                    // start.
                    int diagonalIndex = diagonals.size() - 1;
                    int posX = currentListSize;
                    // Walk the diagonals backwards, emitting removals, insertions, moves and changes.
                    while (diagonalIndex >= 0) {
                        Diagonal diagonal = (Diagonal) diagonals.get(diagonalIndex);
                        int startX = diagonal.x;
                        int size = diagonal.size;
                        int endX = startX + size;
                        int startY = diagonal.y;
                        int endY = startY + size;
                        while (posX > endX) {
                            posX--;
                            int status = oldStatuses[posX];
                            // A set bit in mask 0xc marks an old item that moved, and status >> 4
                            // is its new position. If the matching insertion was already seen, the
                            // move is emitted now; otherwise a postponed entry is recorded.
                            if ((status & 0xc) != 0) {
                                int newPos = status >> 4;
                                PostponedUpdate update = DiffResult.getPostponedUpdate(postponed, newPos, false);
                                if (update != null) {
                                    // Postponed positions are stored as distance from the list's
                                    // end, which stays valid because all edits happen at lower
                                    // indices while walking backwards; for example currentListSize
                                    // 10 and currentPos 3 give index 10 - 3 - 1 = 6.
                                    int updatedNewPos = currentListSize - update.currentPos - 1;
                                    batching.onMoved(posX, updatedNewPos);
                                    if ((status & 4) != 0) {
                                        itemCallback.getChangePayload(posX, newPos);
                                        batching.onChanged(updatedNewPos, 1, null);
                                    }
                                } else {
                                    postponed.add(new PostponedUpdate(posX, currentListSize - posX - 1, true));
                                }
                            } else {
                                // Unmatched old items are removed and the running size shrinks
                                // with them.
                                batching.onRemoved(posX, 1);
                                currentListSize--;
                            }
                        }
                        while (posY > endY) {
                            posY--;
                            int status = ((int[]) diff.newItemStatuses)[posY];
                            // Mirrors the old-item case: status >> 4 is the old position, and an
                            // unmatched move is postponed as an entry at posX, measured from the
                            // end.
                            if ((status & 0xc) != 0) {
                                int oldPos = status >> 4;
                                PostponedUpdate update = DiffResult.getPostponedUpdate(postponed, oldPos, true);
                                if (update == null) {
                                    postponed.add(new PostponedUpdate(posY, currentListSize - posX, false));
                                } else {
                                    batching.onMoved(currentListSize - update.currentPos - 1, posX);
                                    if ((status & 4) != 0) {
                                        itemCallback.getChangePayload(oldPos, posY);
                                        batching.onChanged(posX, 1, null);
                                    }
                                }
                            } else {
                                // Unmatched new items are inserted at posX and the running size
                                // grows.
                                batching.onInserted(posX, 1);
                                currentListSize++;
                            }
                        }
                        int newItem = startY;
                        int oldItem = startX;
                        for (int k = 0; k < size; k++) {
                            // Items inside a diagonal match; a low-nibble status of 2 marks one
                            // whose contents changed, reported as a change in place.
                            if ((oldStatuses[oldItem] & 0xf) == 2) {
                                itemCallback.getChangePayload(oldItem, newItem);
                                batching.onChanged(oldItem, 1, null);
                            }
                            oldItem++;
                            newItem++;
                        }
                        diagonalIndex--;
                        posY = startY;
                        posX = startX;
                    }
                    // Flushes the last coalesced event before telling the differ the list changed.
                    batching.dispatchLastEvent();
                    differ.onListChanged();
                }
                return;
            }
            case 7:
                ((ResultSink) target).deliver((ResultEvent) payload);
                return;
            // Kinds 8 and 9 report a lookup's addresses or its exception to the request's
            // listener, with the other arguments null.
            case 8:
                ((LookupListener) ((LookupRequest) target).listener).onResult(null, (InetAddress[]) payload, null);
                return;
            case 9:
                ((LookupListener) ((LookupRequest) target).listener).onResult((Exception) payload, null, null);
                return;
            // Kinds 10 and 11 retry billing work: the retry delay doubles, for example 500 becomes
            // 1000, and a fresh callback is submitted to the billing executor.
            case 10: {
                Billing billing = ((BillingCallback) target).billing;
                billing.retryDelayMs *= 2;
                AboutFragment fragment = (AboutFragment) payload;
                ((BillingExecutor) billing.executor).execute(new BillingCallback(billing, fragment));
                return;
            }
            case 11: {
                Billing billing = (Billing) ((ResourceHelper) target).extra;
                billing.retryDelayMs *= 2;
                StartupTask startupTask = (StartupTask) payload;
                ((BillingExecutor) billing.executor).execute(new ResourceHelper(23, billing, startupTask));
                return;
            }
            case 12:
                ImageStoreTasks.run(ImageStore.shared, new DispatchRunnable3(this, 4));
                return;
            case 13:
                // An interrupted put drops the request and restores the interrupt flag for the
                // caller.
                try {
                    ((RequestQueueHolder) target).queue.put((QueuedRequest) payload);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 14: {
                FontRequestHolder holder = (FontRequestHolder) payload;
                Typeface typeface = (Typeface) target;
                Handlers fontCallback = (Handlers) holder.callback;
                // A null callback means the typeface is simply dropped.
                if (fontCallback != null) {
                    fontCallback.onTypefaceRetrieved(typeface);
                }
                return;
            }
            case 15:
                // Each observer first stores the source's current value, then onChanged receives
                // its previous value and the new one.
                for (StateObserver observer : (ArrayList<StateObserver>) payload) {
                    Object value = observer.value = ((StateSource) target).current;
                    observer.onChanged(observer.previous, value);
                }
                return;
            case 16:
                notifyWorker();
                return;
            case 17: {
                WorkLogger logger = WorkLogger.get();
                String tag = DelayedWorkTracker.TAG;
                WorkSpecEntry spec = (WorkSpecEntry) payload;
                // Logs the work id, then hands the spec to the tracker's scheduler.
                logger.debug(tag, StringFormat.concat("Scheduling work ", spec.id));
                ((DelayedWorkTracker) target).scheduler.schedule(spec);
                return;
            }
            case 18:
                DetailChannelActivity.playStream((DetailChannelActivity) target, (String) payload);
                return;
            case 19:
                // When the adapter has items, focuses the first row's view holder, which is null
                // if position 0 is not laid out.
                if (((ChannelDetailAdapter) payload).getItemCount() > 0) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder firstItem = ((DetailChannelActivity) target).sourceList.findViewHolderForAdapterPosition(0);
                    if (firstItem != null) {
                        firstItem.itemView.requestFocus();
                    }
                }
                return;
            case 20: {
                HardwareBitmapState state = HardwareBitmapState.getInstance();
                // Must run on the main thread, which assertMainThread enforces; after the first
                // draw, hardware bitmaps are allowed, the tracker is marked drawn, the draw
                // listener removed and pending entries cleared.
                Helpers.assertMainThread();
                state.allowedByAppState.set(true);
                ((FirstDrawListener) target).tracker.drawn = true;
                View view = ((FirstDrawListener) target).view;
                FirstDrawListener listener = (FirstDrawListener) payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((FirstDrawListener) target).tracker.pending.clear();
                return;
            }
            case 21: {
                ExecutorThreadFactory factory = (ExecutorThreadFactory) target;
                // When the factory forbids network use, the thread policy makes any network call
                // on this thread fatal before the task runs.
                if (factory.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath()
                            .build());
                }
                try {
                    ((Runnable) payload).run();
                } catch (Throwable e) {
                    // A failing task is logged only if error logging is enabled for the tag, and
                    // never rethrown.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", e);
                    }
                }
                return;
            }
            case 22:
                ((TaskCompletion) payload).setException((Exception) target);
                return;
            case 23: {
                StreamRequest request = (StreamRequest) target;
                Exception error = (Exception) payload;
                // A failure to close the stream replaces the error that is reported; the listener
                // is told only if one is set.
                try {
                    ((InputStream) request.stream).close();
                } catch (Exception e) {
                    error = e;
                }
                CompletionListener listener = (CompletionListener) request.listener;
                if (listener != null) {
                    listener.onComplete(error);
                }
                return;
            }
            case 24: {
                Subscription subscription = (Subscription) target;
                ((SubscriptionListener) subscription.listener).onEvent((EventData) payload, subscription.tag);
                return;
            }
            case 25:
                runBatch();
                return;
            case 26:
                ((ValueConsumer) payload).accept(target);
                return;
            case 27: {
                ChannelHandler handler = ((ForwardingSource) payload).handler;
                ErrorForwardingChannel channel = (ErrorForwardingChannel) target;
                // The source's handler processes the channel with a null first argument, after
                // which the channel is finished.
                handler.handle(null, channel);
                channel.finish();
                return;
            }
            case 28:
                ((CancellableTask) target).resumeUndispatched((MainHandlerDispatcher) payload);
                return;
            // Default branch handles kind 29: an Error from drainQueue resets the executor to
            // state 1 under the queue lock before propagating, since a leftover state 4 would make
            // every later drain return at once.
            default:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialExecutor) target).queue) {
                        ((SerialExecutor) target).state = 1;
                    }
                    throw e;
                }
        }
    }

    @Override
    public String toString() {
        switch (executeQueue) {
            // Kind 0 names the class and appends the callback as a value entry.
            case 0: {
                ToStringBuilder helper = new ToStringBuilder(QueuedTask.class.getSimpleName(), 16);
                ResultCallback callback = (ResultCallback) target;
                ValueEntry entry = new ValueEntry(0, false);
                ((ValueEntry) helper.tail).next = entry;
                helper.tail = entry;
                entry.value = callback;
                return helper.toString();
            }
            // Kind 29 shows the task being run, or else the executor state, where 1 to 4 map to
            // IDLE, QUEUING, QUEUED and RUNNING and any other value to null.
            case 29: {
                Runnable running = (Runnable) payload;
                String s;
                if (running != null) {
                    s = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((SerialExecutor) target).state;
                    s = builder.append(state != 1
                            ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE")
                            .append("}").toString();
                }
                return s;
            }
            default:
                return super.toString();
        }
    }

    /**
     * Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
