package unnamed;

import android.view.View;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Tap on a stream option row: plays it under the Wi-Fi rule of the detail screen.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelDetailAdapter adapter;
    public final ChannelOption option;
    public final String label;

    public ChannelClickListener(ChannelDetailAdapter adapter, ChannelOption option, String label) {
        this.adapter = adapter;
        this.option = option;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        // Playback goes through the detail activity, so its Wi-Fi rule applies to every option
        // row.
        DetailChannelActivity.checkWifiAndPlay(adapter.activity, option);
    }
}
