/*
 * Logs the current channel name of the detail activity after a hidden-channel upsert succeeds. It
 * changes no state.
 */
package unnamed;

import android.util.Log;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Success of the detail screen's hidden-channel upsert.
 */
public final class HideCallback implements ItemHandler {
    public final DetailChannelActivity activity;

    public HideCallback(DetailChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // activity.channel is read when the callback runs, not when it was created.
        Log.d("Supabase", "UPSERT hide item OK: " + activity.channel.name);
    }
}
