package unnamed;

import android.util.Log;

/**
 * Success of the detail screen's favourite upsert.
 */
public final class FavoriteParams implements RetryPolicy {
    @Override
    public void run() {
        Log.d("Supabase", "UPSERT favorite item OK");
    }
}
