// Stand-in for the Cast RemoteMediaClient internals that DelayedTask reaches; no Cast device is ever connected.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BasePendingResult;

public class ApiClient {
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Supabase client settings (ApiClientConfig) when this is the Supabase client; see SupabaseClientStandIn.kt. */
    public Object config;

    public ApiClient() {
    }

    public ApiClient(Object config) {
        this.config = config;
    }

    public void refresh(Object payload) {
    }

    /** No Cast session exists, so the client is never ready. */
    public boolean isReady() {
        return false;
    }

    public static BasePendingResult failedResult() {
        return new BasePendingResult();
    }

    public static void enqueue(BasePendingResult call) {
    }
}
