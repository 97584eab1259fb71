/*
 * Plays the chosen channel option over mobile data once the user accepts the Wi-Fi question, by
 * handing the option and its stream back to the detail screen.
 */
package unnamed;

import android.content.DialogInterface;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * "Use mobile data" answer of the Wi-Fi question: plays the option anyway.
 */
public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final DetailChannelActivity activity;
    public final ChannelOption option;
    public final String stream;

    public PositiveClickListener(DetailChannelActivity activity, ChannelOption option, String stream) {
        this.activity = activity;
        this.option = option;
        this.stream = stream;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The button index is ignored, so any button wired to this listener starts playback.
        activity.playChannelOption(option, stream);
    }
}
