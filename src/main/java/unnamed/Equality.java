package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Shared static helpers: null and equality checks, comparisons, and the app's toasts and
 * messages. UiUtils is the same helper.
 */
public final class Equality {

    /** kotlin-reflect's caller of a property accessor; this build resolves no JVM accessors. */
    public static Object createCaller(LazyOwner owner, boolean isGetter) {
        // Always throws, naming the property's descriptor in the message.
        throw new UnsupportedOperationException("No accessor caller for " + owner.getProperty().getDescriptor());
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkMainThread(String message) {
        // Compares loopers, so it throws on every other thread, including threads that have no
        // looper.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /**
     * Thrown for a lateinit property that is read before it was set.
     */
    public static void throwUninitialized(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /**
     * Same as throwUninitialized; it always throws.
     */
    public static void fail(String propertyName) {
        throwUninitialized(propertyName);
    }

    public static int compareLongs(long first, long second) {
        return Long.compare(first, second);
    }

    public static int compareInts(int first, int second) {
        return Integer.compare(first, second);
    }

    /**
     * Reads a lazily computed property value.
     */
    public static <T> T getValue(Object lazyValue, Object property) {
        // The property argument is ignored. lazyValue must be a Function0, or a ClassCastException
        // follows, and nothing is cached here, so every call invokes it again.
        return (T) ((kotlin.jvm.functions.Function0) lazyValue).invoke();
    }

    public static <T> T getLazyValue(Object lazyValue, Object property) {
        return getValue(lazyValue, property);
    }

    public static void showToast(Context context, int resId) {
        showMessage(Toast.LENGTH_SHORT, context, context.getString(resId), false);
    }

    public static void showToast(int duration, Context context, String text, boolean centered) {
        showMessage(duration, context, text, centered);
    }

    /**
     * Resource messages are long, unlike the short resource toast above.
     */
    public static void showMessage(Context context, int resId) {
        showMessage(Toast.LENGTH_LONG, context, context.getString(resId), false);
    }

    public static void showMessageText(int duration, Context context, String text, boolean centered) {
        showMessage(duration, context, text, centered);
    }

    /**
     * Shows a toast on the main thread; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public static void showMessage(final int duration, Context context, final String text, final boolean centered) {
        // The application context outlives the caller, so a toast posted from a closing activity
        // still has a valid context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Posted even when already on the main thread, so the toast shows after the current
        // message is handled, not during the call.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(appContext, text, duration);
                if (centered) {
                    toast.setGravity(Gravity.CENTER, 0, 0);
                }
                toast.show();
            }
        });
    }

    /**
     * Shows a reminder that fires while the app is open.
     */
    public static void showAlarmNow(int duration, Context context, String text, boolean centered) {
        showMessage(duration, context, text, centered);
    }
}
