package unnamed;

import android.content.SharedPreferences;

/**
 * Holds the app's Supabase client, which {@link AppScopes#init} builds once.
 */
public final class ActivityUtils {
    public static final Object lock = new Object();
    /**
     * volatile: a client set on one thread is seen by readers on others without taking the lock.
     */
    public static volatile boolean initialized;
    public static volatile ApiClient client;
    public static SharedPreferences preferences;

    private ActivityUtils() {
    }

    /** The two items as a list. */
    public static java.util.List combine(Object first, Object second) {
        // Fixed-size list: set works, but add and remove throw UnsupportedOperationException.
        return java.util.Arrays.asList(first, second);
    }

    /** Makes a player control reachable with the D-pad. */
    public static void prepareView(android.view.View view) {
        // A null view is ignored.
        if (view != null) {
            view.setFocusable(true);
        }
    }

    // Lines of a programme description before it is unfolded.
    public static final int DESCRIPTION_LINES = 4;

    /** Folds a programme description to a few lines, ending in an ellipsis. */
    public static void applyStyle(android.widget.TextView view) {
        view.setMaxLines(DESCRIPTION_LINES);
        view.setEllipsize(android.text.TextUtils.TruncateAt.END);
    }

    /**
     * Window state of a screen: fullscreen hides the system bars, showBars shows them again, and
     * keepScreenOn holds the screen on (as while playing).
     */
    public static void updateState(android.app.Activity activity, boolean fullscreen, boolean showBars, boolean keepScreenOn) {
        android.view.Window window = activity.getWindow();
        androidx.core.view.WindowInsetsControllerCompat controller =
                androidx.core.view.WindowCompat.getInsetsController(window, window.getDecorView());
        // fullscreen hides the bars even when showBars is true.
        if (fullscreen || !showBars) {
            controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        } else {
            controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
        }
        // Clearing the flag otherwise lets the screen sleep again once playback ends.
        if (keepScreenOn) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** Kotlin's listOf(value): a list of the one value. */
    public static java.util.List singletonList(Object value) {
        // The list cannot be modified.
        return java.util.Collections.singletonList(value);
    }
}
