/*
 * Packs many unrelated deferred jobs into one Runnable. The type fixed at construction selects a
 * branch in run, which casts target to that branch's class and does its job. Several branches post
 * this same instance again to loop, among them the notification refresh, the image wait, the
 * auto-scroll frame and the file reader. Type 18 reads flagged rows from a modification log under
 * the database read lock, resets them and then notifies every observer. Type 20 takes a pending
 * value out under a lock and publishes it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.fragment.app.Fragment;

import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Selects the branch in run. target must be an instance of the class that branch casts to, or
     * run throws ClassCastException.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable3(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The read lock is held for the checks and the read, and it is released in finally on every
     * path, early returns included. Observers are notified only after the lock is released.
     */
    private void refreshInvalidation() {
        final TableChangeTracker tracker = (TableChangeTracker)this.target;
        final Lock lock = tracker.database.h.readLock();
        Set set = null;
        lock.lock();
        try {
            // An uninitialized tracker returns at once and leaves the pending flag set.
            if (!tracker.ensureInitialized()) {
                return;
            }
            // compareAndSet tests and clears the pending flag in one step, so of several
            // concurrent runs for one request only one goes on to read.
            if (!tracker.pendingRefresh.compareAndSet(true, false)) {
                return;
            }
            // An open transaction on this connection skips the refresh. The flag is already
            // cleared at this point, so a new request is needed before another read happens.
            if (((SQLiteDatabase)tracker.database.c.openWritable().sqliteDatabase).inTransaction()) {
                return;
            }
            final WorkDatabase database = tracker.database;
            // When f is true, the read and the reset run in one transaction and commit together.
            // Otherwise they run without a transaction.
            if (database.f) {
                final WritableDatabase writable = database.c.openWritable();
                writable.beginTransaction();
                try {
                    set = readInvalidatedTables();
                    writable.setTransactionSuccessful();
                } finally {
                    writable.endTransaction();
                }
            } else {
                set = readInvalidatedTables();
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        if (set != null && !set.isEmpty()) {
            // The observers monitor is held for the whole iteration, and each observer receives
            // the same set of ids.
            synchronized (tracker.observers) {
                final MapIterator iterator = (MapIterator)tracker.observers.iterator();
                while (iterator.hasNext()) {
                    ((ObserverWrapper)((Map.Entry)iterator.next()).getValue()).notifyByTableInvalidStatus(set);
                }
            }
        }
    }

    /**
     * Swaps the pending value for NOT_SET under dataLock, then calls setValue outside the lock. A
     * value posted during delivery is stored as the new pending value and is not lost.
     */
    private void publishPendingValue() {
        Object value;
        synchronized (((LiveValue)this.target).dataLock) {
            value = ((LiveValue)this.target).pendingData;
            ((LiveValue)this.target).pendingData = LiveValue.NOT_SET;
        }
        ((LiveValue)this.target).setValue(value);
    }

    /**
     * Collects the first column of each row flagged invalidated = 1. The cursor is closed even if
     * reading throws.
     */
    public HashSet readInvalidatedTables() {
        final HashSet set = new HashSet<>();
        final Cursor cursor = ((TableChangeTracker)this.target).database.i(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", 1));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        // The reset statement runs only when rows were found, so an empty log costs just the one
        // query.
        if (!set.isEmpty()) {
            ((TableChangeTracker)this.target).resetStatement.execute();
        }
        return set;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                final MultiStateHolder referenceHolder = (MultiStateHolder)this.target;
                // Blocks on the reference queue and releases each entry as it is enqueued. This
                // loop exits only when the thread is interrupted.
                while (true) {
                    try {
                        while (true) {
                            // remove blocks until a reference is enqueued. third must hold the
                            // ReferenceQueue.
                            referenceHolder.cleanupReference((ResourceWeakRef)((ReferenceQueue)referenceHolder.third).remove());
                        }
                    }
                    catch (InterruptedException ex) {
                        // Restores the interrupt flag that InterruptedException clears, then stops.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 1:
                final ControllerHost controllerHost = (ControllerHost)this.target;
                final UpdateListener updateListener = controllerHost.listener;
                // With no listener set, this branch does nothing.
                if (updateListener != null) {
                    updateListener.onUpdate();
                    break;
                }
                break;
            case 2:
                final AudioPlayerService audioPlayerService = (AudioPlayerService)this.target;
                final PlayerNotificationManager reporter = audioPlayerService.notificationManager;
                // Refreshes the notification and its current programme, then reposts itself every 30
                // seconds. The chain stops once the notification manager or the player is null.
                if (reporter != null && audioPlayerService.player != null) {
                    reporter.invalidate();
                    audioPlayerService.handler.postDelayed(this, 30000L);
                    break;
                }
                break;
            case 3:
                final AutoScroller autoScroller = (AutoScroller)this.target;
                final DropDownList targetView = autoScroller.targetView;
                final ScrollRamp ramp = autoScroller.ramp;
                // Each pass runs one scroll frame and posts itself for the view's next animation
                // frame, until the ramp has ended or shouldAnimate returns false.
                if (autoScroller.animating) {
                    // A reset restarts the ramp clock at the current time. stopTime -1 means no
                    // stop has been requested, and deltaTime is seeded with the start time, which
                    // gives the first frame a base for its elapsed time.
                    if (autoScroller.needsReset) {
                        autoScroller.needsReset = false;
                        final long now = ramp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        ramp.stopTime = -1L;
                        ramp.deltaTime = now;
                        ramp.stopValue = 0.5F;
                    }
                    // Stops once a stop time has been set and its ramp-down period has passed, or
                    // once shouldAnimate fails. A stopTime of -1 or 0 never ends the ramp here.
                    if (ramp.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > ramp.stopTime + ramp.rampDownDuration || !autoScroller.shouldAnimate()) {
                        autoScroller.animating = false;
                    } else {
                        // Sends the view one synthetic ACTION_CANCEL (action 3) at 0,0, so it
                        // drops any touch it was tracking, then recycles the event.
                        if (autoScroller.needsCancel) {
                            autoScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                            targetView.onTouchEvent(event);
                            event.recycle();
                        }
                        // A deltaTime of 0 means the ramp was never started, so no elapsed time
                        // can be measured.
                        if (ramp.deltaTime != 0L) {
                            final long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            final float value = ramp.getValueAt(currentTime);
                            final long elapsed = currentTime - ramp.deltaTime;
                            ramp.deltaTime = currentTime;
                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. For example, 16 ms elapsed, v = 0.5 and targetVelocity 0.5 give
                            // 16 * 1 * 0.5 = 8. The int cast truncates toward zero.
                            final int delta = (int)(elapsed * (value * 4.0F + -4.0F * value * value) * ramp.targetVelocity);
                            autoScroller.scrollTarget.scrollListBy(delta);
                            // reads the view helper's static map, which loads that class before posting
                            final WeakHashMap viewMap = ViewUtil.viewMap;
                            targetView.postOnAnimation(this);
                        } else {
                            Failures.reportIllegalState("Cannot compute scroll delta before calling start()");
                        }
                    }
                }
                break;
            case 4:
                final QueuedTask queuedTask = (QueuedTask)this.target;
                ((ImageStore)queuedTask.target).entries.removeList((String)((LoadParams)queuedTask.payload).key);
                break;
            case 5:
                final StateSettler stateSettler = (StateSettler)this.target;
                // The posted flag is cleared first, so the settler counts as idle even when
                // neither branch below acts.
                stateSettler.isPosted = false;
                final BottomSheetBehavior behavior = (BottomSheetBehavior)stateSettler.behavior;
                final DragHelper dragHelper = behavior.O;
                // While the drag helper is still settling, settleTo is called again with the same
                // target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    stateSettler.settleTo(stateSettler.targetState);
                    break;
                }
                if (behavior.N == 2) {
                    behavior.J(stateSettler.targetState);
                    break;
                }
                break;
            case 6:
                final ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.target;
                // TextUtils.isEmpty is true for null as well as for "", so a missing class name
                // also fails the work.
                final String className = constraintTrackingWorker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().warning(ConstraintTrackingWorker.D, "No worker to delegate to.");
                    constraintTrackingWorker.B.set(new WorkFailure());
                } else if ((constraintTrackingWorker.C = constraintTrackingWorker.getWorkerFactory().a(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.f)) == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.D, "No worker to delegate to.");
                    constraintTrackingWorker.B.set(new WorkFailure());
                } else {
                    // When no stored spec exists for this worker's id, the work fails.
                    final WorkSpecRecord workSpec = WorkRuntime.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.n().getWorkSpec(constraintTrackingWorker.getId().toString());
                    if (workSpec == null) {
                        constraintTrackingWorker.B.set(new WorkFailure());
                    }
                    else {
                        final ConstraintsTracker constraintsTracker = new ConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                        // The tracker is given only this worker's spec, then asked whether all
                        // constraints are met for its id.
                        constraintsTracker.replace(Collections.singletonList(workSpec));
                        if (constraintsTracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.D, StringFormat.concat("Constraints met for delegate ", className));
                            try {
                                final PendingResult startWork = constraintTrackingWorker.C.startWork();
                                // The QueuedTask of kind 16 is added as a listener on the
                                // delegate's result and runs on the background executor.
                                startWork.addListener(new QueuedTask(16, constraintTrackingWorker, startWork, false), constraintTrackingWorker.getBackgroundExecutor());
                            }
                            catch (Throwable t) {
                                final WorkLogger logger = WorkLogger.get();
                                final String tag = ConstraintTrackingWorker.D;
                                logger.error(tag, TextBuilder.concat("Delegated worker ", className, " threw exception in startWork."), t);
                                // If startWork throws, A is read under lock z: true requests a
                                // retry and false sets failure.
                                final Object lock = constraintTrackingWorker.z;
                                synchronized (lock) {
                                    if (constraintTrackingWorker.A) {
                                        WorkLogger.get().debug(tag, "Constraints were unmet, Retrying.");
                                        constraintTrackingWorker.B.set(new WorkRetry());
                                    } else {
                                        constraintTrackingWorker.B.set(new WorkFailure());
                                    }
                                }
                            }
                        } else {
                            // Unmet constraints request a retry, not a failure.
                            WorkLogger.get().debug(ConstraintTrackingWorker.D, TextBuilder.concat("Constraints not met for delegate ", className, ". Requesting retry."));
                            constraintTrackingWorker.B.set(new WorkRetry());
                        }
                    }
                }
                break;
            case 7:
                final DetailChannelActivity detailChannelActivity = (DetailChannelActivity)this.target;
                // Polls every 25 ms until the channel image has loaded, then plays the first source
                // once. An empty source list or a "web" first source plays nothing.
                if (detailChannelActivity.imageLoaded) {
                    if (!detailChannelActivity.sourceItems.isEmpty() && !detailChannelActivity.sourceItems.get(0).format.equals("web")) {
                        DetailChannelActivity.checkWifiAndPlay(detailChannelActivity, detailChannelActivity.sourceItems.get(0));
                        break;
                    }
                    break;
                }
                else {
                    detailChannelActivity.handler.postDelayed(this, 25L);
                    break;
                }
            case 8:
                final BaseDialogFragment baseDialogFragment = (BaseDialogFragment)this.target;
                baseDialogFragment.dismissListener.onDismiss(baseDialogFragment.dialog);
                break;
            case 9:
                final AnimatedIconDrawable drawable = (AnimatedIconDrawable)this.target;
                drawable.advance(true);
                drawable.invalidateSelf();
                break;
            case 10:
                final DropDownList dropDownList = (DropDownList)this.target;
                dropDownList.hoverResolver = null;
                dropDownList.drawableStateChanged();
                break;
            case 11:
                final EpgFragment epgFragment = (EpgFragment)this.target;
                final ArrayList epgItems = epgFragment.channels;
                // The timeout message shows only when no channels arrived, whether the list is
                // null or empty.
                if (epgItems == null || epgItems.isEmpty()) {
                    ViewUtils.showTimeoutMessage(epgFragment.messageLayout);
                    break;
                }
                break;
            case 12:
                ((RefreshableScreen)this.target).refresh();
                break;
            case 13:
                final ScrollbarFader fader = (ScrollbarFader)this.target;
                final ValueAnimator animator = fader.animator;
                final int animationState = fader.animationState;
                // Fades out from the current value to 0 over 500 ms. State 1 cancels the running
                // animation first, state 2 starts the fade directly, and any other state returns
                // untouched. Either way state becomes 3.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fader.animationState = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                break;
            case 14:
                final FileStreamSource fileSource = (FileStreamSource)this.target;
                final ByteBufferList pending = fileSource.pendingBuffers;
                try {
                    // The file channel is opened lazily on the first run and kept for later runs.
                    if (fileSource.channel == null) {
                        fileSource.channel = new FileInputStream(fileSource.file).getChannel();
                    }
                    // Buffers left from an earlier run are emitted first. If the consumer did not
                    // take them all, the run ends and reads nothing new.
                    if (!pending.isEmpty()) {
                        StreamUtil.emitAll(fileSource, pending);
                        if (!pending.isEmpty()) {
                            break;
                        }
                    }
                    // Reads 8 KB chunks, flips each one for reading and emits it. The loop
                    // continues while the consumer drained everything and the source is not
                    // paused. End of file finishes with a null cause, and any exception finishes
                    // with that exception.
                    do {
                        final ByteBuffer buffer = ByteBufferList.obtain(8192);
                        if (-1 == fileSource.channel.read(buffer)) {
                            fileSource.finish(null);
                            break;
                        }
                        ((Buffer) buffer).flip();
                        pending.add(buffer);
                        StreamUtil.emitAll(fileSource, pending);
                    } while (pending.remainingBytes == 0 && !fileSource.paused);
                }
                catch (Exception ex) {
                    fileSource.finish(ex);
                }
                break;
            case 15:
                final Fragment fragment = (Fragment)this.target;
                if (fragment.getView() != null) {
                    fragment.getHost().getClass();
                }
                break;
            case 16:
                ((FragmentHost)this.target).executePendingActions(true);
                break;
            case 17:
                final StreamReadState readState = (StreamReadState)this.target;
                final Dispatcher dispatcher = (Dispatcher)readState.server;
                final ByteBufferList buffers = (ByteBufferList)readState.pending;
                try {
                    if (!buffers.isEmpty()) {
                        dispatcher.post(new DeferredRunnable(this, 0));
                        if (!buffers.isEmpty()) {
                            break;
                        }
                    }
                    do {
                        // Chunk size is the last read size doubled, clamped to 4096..262144 bytes.
                        // For example, a 3000-byte read sets readSize 6000, so the next chunk is
                        // 6000 bytes, while a 200000-byte read gives 400000, clamped to 262144.
                        final ByteBuffer chunk = ByteBufferList.obtain(Math.min(Math.max(readState.readSize, 4096), 262144));
                        final int read = ((InputStream)readState.input).read(chunk.array());
                        // End of stream runs a QueuedTask of kind 23 at once with a null cause. An
                        // exception runs the same kind with that exception.
                        if (-1 == read) {
                            dispatcher.runNow(new QueuedTask(23, readState, null, false));
                            break;
                        }
                        readState.readSize = read * 2;
                        ((Buffer) chunk).limit(read);
                        buffers.add(chunk);
                        dispatcher.post(new DeferredRunnable(this, 1));
                    } while (buffers.remainingBytes == 0);
                }
                catch (Exception ex) {
                    dispatcher.runNow(new QueuedTask(23, readState, ex, false));
                }
                break;
            case 18:
                refreshInvalidation();
                break;
            case 19:
                final ImageStore imageStore = (ImageStore)this.target;
                final ObjectHolder objectHolder = imageStore.entries;
                // Only when the store is not busy are the Task2 entries gathered, sorted by ORDER
                // and released, along with clearing the listeners on their key and alt key.
                if (!LoadParams.isBusy(imageStore)) {
                    ArrayList<Task2> list = null;
                    for (final String s : (Set<String>)((Hashtable)objectHolder.delegate).keySet()) {
                        final Object value = objectHolder.getValue(s);
                        if (value instanceof Task2) {
                            final Task2 task2 = (Task2)value;
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.add(task2);
                        }
                    }
                    if (list != null) {
                        Collections.sort(list, ImageStore.ORDER);
                        int processed = 0;
                        for (final Task2 task3 : list) {
                            final String key = (String)task3.key;
                            final LoadParams params = task3.params;
                            objectHolder.addListener(key, null);
                            objectHolder.addListener((String)params.altKey, null);
                            params.release();
                            // processed is incremented before the test, so the loop returns after
                            // the sixth task. At most six are released per run.
                            if (5 < ++processed) {
                                return;
                            }
                        }
                    }
                    break;
                }
                break;
            case 20:
                publishPendingValue();
                break;
            case 21:
                ((ScheduledUpdate)this.target).execute();
                break;
            case 22:
                final androidx.mediarouter.app.d controllerDialog = (androidx.mediarouter.app.d)this.target;
                controllerDialog.j(true);
                controllerDialog.Y.requestLayout();
                // The layout callback is added after requestLayout, so it sees the layout pass
                // that this request triggers.
                controllerDialog.Y.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCallback(controllerDialog, 3));
                break;
            case 23:
                final androidx.mediarouter.app.d routeDialog = ((DialogUpdateTask)this.target).dialog;
                // Acts once for each non-null g0: g0 is cleared first, and r is then called with
                // x0 only if w0 is set.
                if (routeDialog.g0 != null) {
                    routeDialog.g0 = null;
                    if (routeDialog.w0) {
                        routeDialog.r(routeDialog.x0);
                        break;
                    }
                    break;
                }
                else {
                    break;
                }
            case 24:
                final ViewGroup container = ((ContainerFragment)this.target).contentView;
                container.focusableViewAvailable(container);
                break;
            case 25:
                ((PagerState)this.target).update();
                break;
            case 26:
                final RadioListFragment radioListFragment = (RadioListFragment)this.target;
                final ArrayList radioItems = radioListFragment.filterGroups;
                if (radioItems == null || radioItems.isEmpty()) {
                    ViewUtils.showTimeoutMessage(radioListFragment.messageLayout);
                    break;
                }
                break;
            case 27:
                ((PendingAction)this.target).perform();
                break;
            case 28:
                final RegisteredCallback callback = (RegisteredCallback)this.target;
                // The callback removes itself from its own registry.
                callback.registry.unregister(callback);
                break;
            default:
                ((StaggeredGridLayoutManager)this.target).C0();
                break;
        }
    }
}
