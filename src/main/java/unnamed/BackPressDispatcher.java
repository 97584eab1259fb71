/*
 * Sends back presses to the last enabled BackCallback in onBackPressedCallbacks, searching from
 * the end of the list, and runs the fallback Runnable when none is enabled. addCallback ties a
 * callback to a lifecycle and hooks the callback's enabled changes to updateEnabledCallbacks.
 * updateEnabledCallbacks keeps hasEnabledCallbacks current. On API 33 and later, the same method
 * registers the platform OnBackInvokedCallback with invokedDispatcher when that flag turns true,
 * and unregisters it when the flag turns false.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Iterator;
import java.util.ListIterator;

public final class BackPressDispatcher {
    public final Runnable fallbackOnBackPressed;
    public boolean hasEnabledCallbacks;
    public BackCallback inProgressCallback;
    public OnBackInvokedCallback onBackInvokedCallback;
    public OnBackInvokedDispatcher invokedDispatcher;
    public boolean registered;
    public final RingList onBackPressedCallbacks = new RingList();

    public BackPressDispatcher(Runnable runnable) {
        this.fallbackOnBackPressed = runnable;
        // Platform back callbacks start at API 33. Below that, onBackInvokedCallback stays null,
        // so setCallbackRegistered does nothing.
        if (Build.VERSION.SDK_INT >= 33) {
            // On API 34 the platform callback is built from four handlers; on API 33 it is built
            // from one.
            if (Build.VERSION.SDK_INT >= 34) {
                this.onBackInvokedCallback = Api34BackCallbacks.INSTANCE.create(
                        new BackProgressHandler(this, 0),
                        new BackProgressHandler(this, 1),
                        new BackActionHandler(this, 0),
                        new BackActionHandler(this, 1)
                );
            } else {
                this.onBackInvokedCallback = Api33BackCallbacks.INSTANCE.create(
                        new BackActionHandler(this, 2)
                );
            }
        }
    }

    public final void addCallback(LifecycleHost owner, BackCallback callback) {
        // The getClass calls are null checks: a null owner or callback throws NullPointerException
        // here.
        owner.getClass();
        callback.getClass();
        LifecycleTracker lifecycle = owner.lifecycle();
        // With a destroyed lifecycle nothing is attached, and the callback gets no enabled-change
        // hook from this dispatcher.
        if (lifecycle.state != LifecyclePhase.DESTROYED) {
            // The cancellable binds the callback to this lifecycle, and the recount that follows
            // reflects any change in enabled callbacks.
            callback.cancellables.add(new LifecycleBackCancellable(this, lifecycle, callback));
            updateEnabledCallbacks();
            // The callback calls updateEnabledCallbacks on this dispatcher whenever its enabled
            // flag changes.
            callback.enabledChangedCallback = new ThreadFilter(0, this, BackPressDispatcher.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 3);
        }
    }

    /**
     * Ends any in-progress back gesture by setting inProgressCallback to null, without calling
     * handleBack on any callback.
     */
    public final void clearInProgressCallback() {
        Object obj;
        if (this.inProgressCallback == null) {
            ListIterator<BackCallback> listIterator = this.onBackPressedCallbacks.listIterator(this.onBackPressedCallbacks.size());
            while (true) {
                if (listIterator.hasPrevious()) {
                    obj = listIterator.previous();
                    if (((BackCallback) obj).enabled) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            BackCallback callback = (BackCallback) obj;
        }
        this.inProgressCallback = null;
    }

    /**
     * The in-progress callback wins if one is set; otherwise the list is walked backwards to the
     * first enabled entry. For example, with [A enabled, B disabled], B is skipped and A handles
     * the press. The in-progress slot is cleared before dispatch, so one gesture is handled once.
     */
    public final void onBackPressed() {
        Object obj;
        BackCallback callback = this.inProgressCallback;
        if (callback == null) {
            ListIterator<BackCallback> listIterator = this.onBackPressedCallbacks.listIterator(this.onBackPressedCallbacks.length());
            while (true) {
                if (listIterator.hasPrevious()) {
                    obj = listIterator.previous();
                    if (((BackCallback) obj).enabled) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            callback = (BackCallback) obj;
        }
        this.inProgressCallback = null;
        if (callback != null) {
            callback.handleBack();
        } else {
            this.fallbackOnBackPressed.run();
        }
    }

    /**
     * Acts only on a real change tracked by registered, so repeated calls with the same flag do
     * nothing. With no invokedDispatcher or platform callback, nothing happens. Registration uses
     * priority 0.
     */
    public final void setCallbackRegistered(boolean z) {
        OnBackInvokedDispatcher onBackInvokedDispatcher = this.invokedDispatcher;
        if (onBackInvokedDispatcher != null) {
            OnBackInvokedCallback onBackInvokedCallback = this.onBackInvokedCallback;
            if (onBackInvokedCallback != null) {
                Api33BackCallbacks callbacks = Api33BackCallbacks.INSTANCE;
                if (z && !this.registered) {
                    callbacks.register(onBackInvokedDispatcher, 0, onBackInvokedCallback);
                    this.registered = true;
                } else if (!z && this.registered) {
                    callbacks.unregister(onBackInvokedDispatcher, onBackInvokedCallback);
                    this.registered = false;
                }
            }
        }
    }

    /**
     * Sets hasEnabledCallbacks to whether any listed callback is enabled; an empty list counts as
     * none. Platform registration is toggled only when the value flips: false to true registers,
     * true to false unregisters.
     */
    public final void updateEnabledCallbacks() {
        boolean z = false;
        boolean z2 = this.hasEnabledCallbacks;
        RingList callbacks = this.onBackPressedCallbacks;
        if (callbacks == null || !callbacks.isEmpty()) {
            Iterator<Object> iterator = callbacks.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (((BackCallback) iterator.next()).enabled) {
                    z = true;
                    break;
                }
            }
        }
        this.hasEnabledCallbacks = z;
        if (z != z2 && Build.VERSION.SDK_INT >= 33) {
            setCallbackRegistered(z);
        }
    }
}
