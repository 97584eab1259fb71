package unnamed;

import android.util.Log;

/**
 * Success of a cloud delete; kind 1 is the detail screen's favourite delete.
 */
public final class ItemCallback implements Policy {
    public final int kind;

    public ItemCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind logs the same message.
        switch (kind) {
            case 1:
            default:
                Log.d("Supabase", "DELETE favorite item OK");
        }
    }
}
