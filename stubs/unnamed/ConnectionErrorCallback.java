// Stand-in for Play services' LifecycleCallback that resolves connection errors (no services here).
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionErrorCallback {
    public boolean started;
    public FragmentHost mLifecycleFragment;
    public Activity activity;
    public ApiAvailability availability = new ApiAvailability();
    public final AtomicReference<Object> pendingError = new AtomicReference<>();
    public ApiManager apiManager = new ApiManager();

    public Activity getActivity() {
        return activity;
    }

    /** Reports failures per client id. */
    public static class ApiManager {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public void reportFailure(ConnectionOutcome result, int clientId) {
        }
    }
}
