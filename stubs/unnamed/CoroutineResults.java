// Stand-in for kotlin.ResultKt (renamed CoroutineResults).
package unnamed;

import kotlin.ResultKt;

/** Result helpers of the coroutine bodies. */
public final class CoroutineResults {
    private CoroutineResults() {
    }

    /** kotlinx-datetime's Instant from seconds and a nanosecond count that may exceed one second. */
    public static TimeInstant instantOf(int nanos, long seconds) {
        return new TimeInstant(seconds + Math.floorDiv(nanos, 1000000000), (int) Math.floorMod(nanos, 1000000000));
    }

    /** Compares two nullable values; null sorts first. */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }

    /** The lifecycle of the owner, which the merged case observes. */
    public static androidx.lifecycle.Lifecycle attachObserver(androidx.lifecycle.LifecycleOwner owner) {
        return owner.getLifecycle();
    }

    /** Rethrows the exception of a failed result value. */
    /** kotlinx.coroutines' checkParallelism: at least one. */
    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw result value of a failure. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The raw result value of a failure. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Sets up the video dialog's page sniffer: scripts, storage and media that start by themselves. */
    public static void configureWebView(android.webkit.WebView webView) {
        android.webkit.WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }
}
