/*
 * Packs many small deferred actions into one Runnable. Each constructor stores an integer kind and
 * the object to act on. run() switches on the kind, casts the target to the type that case expects
 * and performs the action, so a target of the wrong type fails with a ClassCastException. Kinds
 * 21, 22 and 28 go to private helpers that deliver a player message, load emoji font metadata and
 * refresh a bandwidth estimator's network and country state. Kind 0 advances the scheduler's
 * spring animations by one frame and reposts itself to the Choreographer while any animations
 * remain.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Choreographer;

import androidx.media3.ui.DefaultTimeBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.nio.MappedByteBuffer;
import java.nio.channels.Selector;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch of run(). Kinds 0 to 28 each have their own case, and any other value,
     * negative or larger, takes the default case.
     */
    public final int kind;
    /**
     * The object the chosen action works on. Its runtime type must match the type that the case
     * for kind casts it to.
     */
    public final Object target;

    /**
     * Always builds kind 20, which sends event 1034 through the engine's analytics dispatcher. The
     * int argument does not affect the result.
     */
    public ActionRunnable(PlaybackEngine playbackEngine, int i) {
        this.kind = 20;
        this.target = playbackEngine;
    }

    /**
     * Always builds kind 21, which delivers the target message, unless it was cancelled, on the
     * thread running this runnable.
     */
    public ActionRunnable(PlaybackEngine playbackEngine, TargetMessage targetMessage) {
        this.kind = 21;
        this.target = targetMessage;
    }

    /**
     * General form. The caller chooses the kind and must pass a target of the type that kind's
     * case casts to.
     */
    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Calls the receiver with the message's type and payload. It marks the message processed in a
     * finally block, so a message is still marked if its handler throws.
     */
    private final void deliverMessage() {
        TargetMessage payload = (TargetMessage) this.target;
        try {
            // A message cancelled before this runs on its thread is not delivered.
            synchronized (payload) {
                if (payload.canceled) {
                    return;
                }
            }
            try {
                payload.receiver.handleMessage(payload.type, payload.payload);
            } finally {
                payload.markProcessed(true);
            }
        } catch (PlaybackFailure e) {
            Log2.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            ErrorRelay.raise(e);
        }
    }

    /**
     * Fetches the font the loader describes, builds a typeface and its metadata from the mapped
     * font file, and passes the result to the loader's callback under the loader lock. Any
     * throwable along the way goes to onFailed instead. cleanUp runs after either outcome.
     */
    private final void loadFonts() {
        FontMetadataLoader loader = (FontMetadataLoader) this.target;
        // If the callback is already null there is nobody to notify, so nothing is fetched.
        synchronized (loader.lock) {
            if (loader.callback == null) {
                return;
            }
        }
        Throwable failure;
        try {
            FontEntry fontResult = loader.fetchFonts();
            int status = fontResult.resultCode;
            if (status == 2) {
                synchronized (loader.lock) {
                }
            }
            // Any non-zero result code, including 2, aborts with a RuntimeException. The outer
            // catch then routes it to onFailed.
            if (status != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + status + ")");
            }
            MultiStateHolder multiStateHolder;
            try {
                int traceLevel = TraceGate.level;
                // Opens the outer trace section. The catch at the end of this block closes it on
                // failure, and the endSection after the block closes it on success. Inner sections
                // are closed before control leaves them, so the trace stack stays balanced on
                // every path.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                FontFetcher fetcher = loader.fetcher;
                Context context = loader.context;
                fetcher.getClass();
                FontEntry[] fonts = new FontEntry[]{fontResult};
                PlatformCompat typefaceImpl = TypefaceFactory.impl;
                FontSupport.beginSection("TypefaceCompat.createFromFontInfo");
                Typeface typeface;
                try {
                    // Creates a typeface from the single fetched font entry with style 0. The
                    // finally block closes the createFromFontInfo section even if creation throws.
                    typeface = TypefaceFactory.impl.createTypeface(context, fonts, 0);
                } finally {
                    Trace.endSection();
                }
                // Maps the font file at the fetched URI. A null buffer or a null typeface is
                // treated as a failure.
                MappedByteBuffer buffer = BufferUtils.mapFile(loader.context, fontResult.uri);
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    // Pairs the typeface with metadata read from the mapped buffer. A failure here
                    // closes its own section and then leaves through the outer catch, which closes
                    // the outer one.
                    multiStateHolder = new MultiStateHolder(typeface, FontSupport.readMetadata(buffer));
                } catch (Throwable createError) {
                    int level = TraceGate.level;
                    Trace.endSection();
                    throw createError;
                }
                Trace.endSection();
            } catch (Throwable buildError) {
                int level = TraceGate.level;
                Trace.endSection();
                throw buildError;
            }
            Trace.endSection();
            // The callback is read again under the lock and is notified only if it is still set.
            // Otherwise the result is dropped.
            synchronized (loader.lock) {
                PlatformCompat callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(multiStateHolder);
                }
            }
            loader.cleanUp();
            return;
        } catch (Throwable th) {
            failure = th;
        }
        // The failure path reads the callback under the same lock, so success and failure
        // notifications follow the same rule.
        synchronized (loader.lock) {
            PlatformCompat callback = loader.callback;
            if (callback != null) {
                callback.onFailed(failure);
            }
        }
        loader.cleanUp();
    }

    /**
     * Handles a network change. If the estimator holder is present, it records the monitor's
     * current network type. For types other than 0, 1 and 8 it also fills in a missing country
     * code, resets the bitrate estimate to the initial value for that type and restarts all sample
     * accounting.
     */
    private final void updateCountry() {
        NetworkCallbackRelay relay = (NetworkCallbackRelay) this.target;
        MeterHolder holder = (MeterHolder) relay.meterRef.get();
        // A null holder means there is no estimator to update.
        if (holder == null) {
            return;
        }
        int networkType = relay.monitor.currentNetworkType();
        BandwidthEstimator estimator = holder.delegate;
        // All estimator fields are read and written while holding the estimator's own monitor.
        synchronized (estimator) {
            int previousType = estimator.networkType;
            // Acts only when no type has been recorded yet (0) or when resetOnNetworkChange is
            // set. An unchanged type with a known country returns early.
            if (previousType == 0 || estimator.resetOnNetworkChange) {
                if (previousType == networkType && estimator.countryCode != null) {
                    return;
                }
                estimator.networkType = networkType;
                // For types 0, 1 and 8 only the stored type changes. The country, estimate and
                // sample state are kept.
                if (networkType != 1 && networkType != 0 && networkType != 8) {
                    if (estimator.countryCode == null) {
                        Context context = estimator.context;
                        String marker = Names.value;
                        String country;
                        TelephonyManager telephonyManager;
                        String networkCountryIso;
                        // The country comes from the telephony network country ISO when a context
                        // and a non-empty ISO are available. Otherwise it comes from the default
                        // locale's country. Both are normalized the same way.
                        if (context != null
                                && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null
                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                            country = CountryCodes.normalize(networkCountryIso);
                        } else {
                            country = CountryCodes.normalize(Locale.getDefault().getCountry());
                        }
                        estimator.countryCode = country;
                    }
                    estimator.bitrateEstimate = estimator.initialEstimate(networkType);
                    estimator.clock.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Reports the sample period that just ended before the reset. Elapsed time
                    // counts only while streamCount is positive, otherwise it is 0. For example,
                    // sampleStartMs 1000 and now 1600 with one open stream reports 600 ms, the
                    // sample bytes and the new estimate.
                    estimator.reportSample(estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartMs) : 0,
                            estimator.sampleBytes, estimator.bitrateEstimate);
                    // Starts a fresh sample period at now with zero bytes. It also clears the
                    // totals and the percentile window, so samples from the previous network do
                    // not feed the new estimate.
                    estimator.sampleStartMs = elapsedRealtime;
                    estimator.sampleBytes = 0L;
                    estimator.elapsedTotal = 0L;
                    estimator.bytesTotal = 0L;
                    SampleWindow sampleWindow = estimator.percentile;
                    ((ArrayList) sampleWindow.samples).clear();
                    sampleWindow.sortOrder = -1;
                    sampleWindow.nextIndex = 0;
                    sampleWindow.totalWeight = 0;
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // For kind 0 the target holds the frame callback. The scheduler that is stepped is
                // that callback's owner.
                SpringScheduler scheduler = (SpringScheduler) ((SpringScheduler) this.target).frameCallback.owner;
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                // uptimeMillis is the frame time given to every animator. frameStart is taken
                // separately and compared with start delays.
                long frameStart = SystemClock.uptimeMillis();
                // Iterates by index and tolerates null slots. Finished animators are nulled rather
                // than removed, so indices stay valid during the pass.
                for (int i = 0; i < animations.size(); i++) {
                    SpringAnimator animator = (SpringAnimator) animations.get(i);
                    if (animator != null) {
                        StartDelayMap delays = scheduler.delays;
                        Long startTime = (Long) delays.get(animator);
                        // An animator whose start time is still at or after frameStart is skipped
                        // this frame. Once the start time has passed, its delay entry is removed
                        // and the animator is stepped.
                        if (startTime != null) {
                            if (startTime >= frameStart) {
                                continue;
                            }
                            delays.remove(animator);
                        }
                        long lastFrameTime = animator.lastFrameTime;
                        // On an animator's first frame, only the time is recorded and the current
                        // value is pushed out. The spring is not stepped.
                        if (lastFrameTime == 0L) {
                            animator.lastFrameTime = uptimeMillis;
                            animator.setValue(animator.value);
                        } else {
                            animator.lastFrameTime = uptimeMillis;
                            float durationScale = SpringAnimator.scheduler().durationScale;
                            // Elapsed time is divided by the animation duration scale. For
                            // example, 16 ms at scale 0.5 gives a 32 ms step. A scale of 0 uses
                            // Integer.MAX_VALUE ms as the step instead.
                            long deltaTime = durationScale == 0.0F
                                    ? 2147483647L
                                    : (long) ((uptimeMillis - lastFrameTime) / durationScale);
                            boolean endRequested = animator.endRequested;
                            float pendingPosition = animator.pendingPosition;
                            boolean finished;
                            // An end request first applies any pending final position. It then
                            // snaps the value to the final position, zeroes the velocity and marks
                            // the animator finished.
                            if (endRequested) {
                                if (pendingPosition != Float.MAX_VALUE) {
                                    animator.spring.finalPosition = pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                }
                                animator.value = (float) animator.spring.finalPosition;
                                animator.velocity = 0.0F;
                                animator.endRequested = false;
                                finished = true;
                            } else {
                                SpringModel spring = animator.spring;
                                float value = animator.value;
                                float velocity = animator.velocity;
                                // A pending change of final position splits the step. Half the
                                // time runs toward the old target, then the new target is set and
                                // the second half runs from the midpoint state. For example, a
                                // delta of 17 gives two 8 ms steps.
                                if (pendingPosition != Float.MAX_VALUE) {
                                    long halfDelta = deltaTime / 2L;
                                    SpringState midState = spring.step(value, velocity, halfDelta);
                                    SpringModel updatedSpring = animator.spring;
                                    updatedSpring.finalPosition = animator.pendingPosition;
                                    animator.pendingPosition = Float.MAX_VALUE;
                                    SpringState endState = updatedSpring.step(midState.value, midState.velocity, halfDelta);
                                    animator.value = endState.value;
                                    animator.velocity = endState.velocity;
                                } else {
                                    SpringState endState = spring.step(value, velocity, deltaTime);
                                    animator.value = endState.value;
                                    animator.velocity = endState.velocity;
                                }
                                // Clamps to the finite float range, so an infinite result is held
                                // at plus or minus Float.MAX_VALUE.
                                animator.value = Math.max(animator.value, -3.4028235E38F);
                                animator.value = Math.min(animator.value, Float.MAX_VALUE);
                                float clampedValue = animator.value;
                                float currentVelocity = animator.velocity;
                                SpringModel currentSpring = animator.spring;
                                currentSpring.getClass();
                                // The animator finishes only when its speed is below
                                // velocityThreshold and its distance to the final position is
                                // below valueThreshold. It then snaps exactly to the final
                                // position with zero velocity.
                                if (!(Math.abs(currentVelocity) < currentSpring.velocityThreshold)
                                        || !(Math.abs(clampedValue - (float) currentSpring.finalPosition) < currentSpring.valueThreshold)) {
                                    finished = false;
                                } else {
                                    animator.value = (float) animator.spring.finalPosition;
                                    animator.velocity = 0.0F;
                                    finished = true;
                                }
                            }
                            animator.value = Math.min(animator.value, Float.MAX_VALUE);
                            animator.value = Math.max(animator.value, -3.4028235E38F);
                            animator.setValue(animator.value);
                            // A finished animator stops running, loses its delay entry and has its
                            // list slot nulled, which sets listDirty. lastFrameTime goes back to
                            // 0, so a restart begins with a first-frame pass.
                            if (finished) {
                                ArrayList endListeners = animator.endListeners;
                                animator.running = false;
                                SpringScheduler owner = SpringAnimator.scheduler();
                                owner.delays.remove(animator);
                                ArrayList ownerAnimations = owner.animations;
                                int indexOf = ownerAnimations.indexOf(animator);
                                if (indexOf >= 0) {
                                    ownerAnimations.set(indexOf, null);
                                    owner.listDirty = true;
                                }
                                animator.lastFrameTime = 0L;
                                // End listeners get canceled false plus the final value and
                                // velocity. Null entries are skipped here and then removed back to
                                // front, so removal does not shift indices still to be checked.
                                for (int j = 0; j < endListeners.size(); j++) {
                                    if (endListeners.get(j) != null) {
                                        ((AnimationEndListener) endListeners.get(j)).onAnimationEnd(animator, false, animator.value, animator.velocity);
                                    }
                                }
                                for (int j = endListeners.size() - 1; j >= 0; j--) {
                                    if (endListeners.get(j) == null) {
                                        endListeners.remove(j);
                                    }
                                }
                            }
                        }
                    }
                }
                // After the pass, null slots are compacted out back to front. When no animations
                // remain on API 33 or higher, the duration-scale listener is unregistered and its
                // holder is cleared.
                if (scheduler.listDirty) {
                    for (int i = animations.size() - 1; i >= 0; i--) {
                        if (animations.get(i) == null) {
                            animations.remove(i);
                        }
                    }
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ResourceHelper resourceHelper = scheduler.scaleListener;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) resourceHelper.target);
                        resourceHelper.target = null;
                    }
                    scheduler.listDirty = false;
                }
                // Reposts the scheduler's frame runnable for the next frame only while animations
                // remain, so the loop stops once the list is empty.
                if (animations.size() > 0) {
                    ResourceHelper choreographerHolder = scheduler.choreographer;
                    ActionRunnable frameRunnable = scheduler.frameRunnable;
                    ((Choreographer) choreographerHolder.target).postFrameCallback(new FrameCallbackAdapter(frameRunnable));
                }
                return;
            }
            case 1: {
                // Wakes the selector at once. If a permit was free and no other wake-up sequence
                // is running, it makes 100 further acquire attempts of up to 10 ms each, about one
                // second at most. It then wakes the selector again and clears the waking flag. An
                // interrupt cuts the waiting short.
                SelectorWaker waker = (SelectorWaker) this.target;
                try {
                    AtomicBoolean waking = waker.waking;
                    Semaphore permits = waker.permits;
                    boolean acquired = permits.tryAcquire();
                    Selector selector = waker.selector;
                    selector.wakeup();
                    if (acquired) {
                        // Another sequence already holds the waking flag, so this run only issues
                        // an extra wakeup.
                        if (waking.getAndSet(true)) {
                            selector.wakeup();
                        } else {
                            int attempts = 0;
                            try {
                                while (attempts < 100) {
                                    try {
                                        permits.tryAcquire(10L, TimeUnit.MILLISECONDS);
                                        attempts++;
                                    } catch (InterruptedException e) {
                                        break;
                                    }
                                }
                                selector.wakeup();
                            } finally {
                                waking.set(false);
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 2: {
                // Under the lock, and only while the counter is not closed, counts down one
                // pending item. Reaching exactly 0 completes it, and going below 0 fails it. For
                // example, pending 1 becomes 0 and completes, and a further run gives -1 and calls
                // fail with an IllegalStateException.
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    if (!counter.closed) {
                        long remaining = counter.pending - 1;
                        counter.pending = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                counter.fail(new IllegalStateException());
                            } else {
                                counter.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ConnectivityNetworkMonitor connectivityNetworkMonitor = (ConnectivityNetworkMonitor) this.target;
                ((Context) connectivityNetworkMonitor.context).unregisterReceiver((AudioRouteReceiver) connectivityNetworkMonitor.receiver);
                return;
            }
            case 4: {
                AudioRouteReceiver receiver = (AudioRouteReceiver) this.target;
                // Calls changePlayState(3, false) on the player only while the receiver's state is
                // active.
                if (receiver.state.active) {
                    receiver.listener.player.changePlayState(3, false);
                }
                return;
            }
            case 5:
                ((DeferredAction) this.target).execute();
                return;
            case 6: {
                WorkerChannel channel = (WorkerChannel) this.target;
                channel.getClass();
                // Dispatches status event 8 with index -1 only when running on the channel's owner
                // thread. On any other thread nothing happens.
                if (Thread.currentThread() == ((Thread) channel.ownerThread)) {
                    channel.dispatch(-1, new StatusEvent(8));
                }
                return;
            }
            case 7:
                ((CarouselLayoutManager) this.target).n0();
                return;
            case 8:
                ((ControlsPanel) this.target).refresh(true);
                return;
            case 9: {
                OneShotRunner oneShotRunner = (OneShotRunner) this.target;
                // Runs the pending runnable at most once and then clears it. It is cleared only
                // after run returns, so a throw leaves it pending.
                Runnable runnable = oneShotRunner.pending;
                if (runnable != null) {
                    runnable.run();
                    oneShotRunner.pending = null;
                }
                return;
            }
            case 10:
                CleanupTask.process((CleanupTask) this.target);
                return;
            case 11: {
                AnalyticsDispatcher dispatcher = (AnalyticsDispatcher) this.target;
                // Sends event 1028 stamped with the current event time, then flushes the
                // listeners' queued events.
                dispatcher.sendEvent(dispatcher.currentEventTime(), 1028, new EventAction(8));
                dispatcher.listeners.flushEvents();
                return;
            }
            case 12: {
                PlaybackWatchdog watchdog = (PlaybackWatchdog) this.target;
                // Once the idle time reaches 300000 ms (five minutes), flags the host screen for
                // reload and restarts the idle count at 0.
                if (watchdog.idleTimeMs >= 300000L) {
                    ((PlayerScreen) watchdog.host.screen).needsReload = true;
                    watchdog.idleTimeMs = 0L;
                }
                return;
            }
            case 13: {
                RegistrationHandle handle = (RegistrationHandle) this.target;
                // Releases a handle at most once. If a callback is set it is notified with the
                // handle's token. The handle is then removed from its registry and marked
                // released, so later runs return at once.
                if (handle.released) {
                    return;
                }
                ReleaseCallback callback = handle.callback;
                if (callback != null) {
                    callback.onReleased(handle.token);
                }
                handle.registry.handles.remove(handle);
                handle.released = true;
                return;
            }
            case 14:
                ((ResultSink) this.target).deliver(null);
                return;
            case 15: {
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.target;
                int l0 = DefaultTimeBar.l0;
                defaultTimeBar.d(false);
                return;
            }
            case 16: {
                PlayerSession playerSession = (PlayerSession) this.target;
                // Sends message 10 to the playback engine only on API 32 or higher with settings
                // enabled, and only if the network monitor exists and is registered and the engine
                // is set.
                if (playerSession.settings.enabled && Build.VERSION.SDK_INT >= 32) {
                    ConnectivityNetworkMonitor networkMonitor = playerSession.networkMonitor;
                    if (networkMonitor != null && networkMonitor.registered) {
                        PlaybackEngine engine = playerSession.engine;
                        if (engine != null) {
                            engine.handler.createMessage(10, null).send();
                        }
                    }
                }
                return;
            }
            case 17:
                ((ListHost) this.target).content.update();
                return;
            case 18: {
                DropdownController dropdownController = (DropdownController) this.target;
                // Syncs both the controller's expanded state and its cached popupShowing flag with
                // whether the field's popup is showing now.
                boolean isPopupShowing = dropdownController.textField.isPopupShowing();
                dropdownController.setExpanded(isPopupShowing);
                dropdownController.popupShowing = isPopupShowing;
                return;
            }
            case 19: {
                ExoPlayerControls exoPlayerControls = (ExoPlayerControls) this.target;
                ThreadedValue sessionIdState = exoPlayerControls.sessionIdState;
                Context context = exoPlayerControls.context;
                String marker = Names.value;
                // A generated session id of -1 is stored as 0.
                int sessionId = AudioServices.audioManager(context).generateAudioSessionId();
                if (sessionId == -1) {
                    sessionId = 0;
                }
                sessionIdState.getClass();
                Looper myLooper = Looper.myLooper();
                Object current;
                // The current value is the one for this thread. On the playback looper that is
                // playbackValue; otherwise the thread must be the app looper, which is checked,
                // and appValue is used.
                if (myLooper == ((LooperHandler) sessionIdState.playbackHandler).handler.getLooper()) {
                    current = sessionIdState.playbackValue;
                } else {
                    Checks.checkState(myLooper == ((LooperHandler) sessionIdState.appHandler).handler.getLooper());
                    current = sessionIdState.appValue;
                }
                // Only a changed id is propagated. It becomes the app value and is posted to the
                // playback handler if that handler's thread is alive.
                if (((Integer) current).intValue() != sessionId) {
                    Integer newValue = Integer.valueOf(sessionId);
                    sessionIdState.appValue = newValue;
                    ValueUpdate valueUpdate = new ValueUpdate(sessionIdState, newValue, 0);
                    LooperHandler playbackHandler = (LooperHandler) sessionIdState.playbackHandler;
                    if (playbackHandler.handler.getLooper().getThread().isAlive()) {
                        playbackHandler.post(valueUpdate);
                    }
                    LooperHandler engineHandler = exoPlayerControls.engine.handler;
                    PooledMessage pooledMessage = engineHandler.obtainMessage(40, sessionId, 0);
                    Handler handler = engineHandler.handler;
                    Message message = pooledMessage.message;
                    message.getClass();
                    // Engine message 40 carries the new id and is placed at the front of the
                    // engine queue, so it runs before messages already queued. The pooled wrapper
                    // is recycled afterwards.
                    handler.sendMessageAtFrontOfQueue(message);
                    pooledMessage.recycle();
                }
                return;
            }
            case 20: {
                // Sends event 1034 through the engine's analytics dispatcher, stamped with the
                // current event time.
                AnalyticsDispatcher analytics = ((PlaybackEngine) this.target).analytics;
                analytics.sendEvent(analytics.currentEventTime(), 1034, new ListenerAction(29));
                return;
            }
            case 21:
                deliverMessage();
                return;
            case 22:
                loadFonts();
                return;
            case 23: {
                StatefulFragment fragment = (StatefulFragment) this.target;
                FragmentHost childHost = fragment.childHost;
                Bundle savedState = fragment.savedState;
                // Restores the child fragment manager from the saved bundle. The bundle is then
                // dropped so the same state is applied only once.
                childHost.manager.restoreState(savedState);
                fragment.savedState = null;
                return;
            }
            case 24:
                ((Refresher) this.target).refresh();
                return;
            case 25:
                ((ResetCallback) this.target).reset();
                return;
            case 26:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 27:
                ((ChoiceState) this.target).activeIndex = -1;
                return;
            case 28:
                updateCountry();
                return;
            // Every kind without its own case, negative or above 28, decrements the busy counter.
            default:
                ((BusyCounter) this.target).busyCount--;
                return;
        }
    }
}
