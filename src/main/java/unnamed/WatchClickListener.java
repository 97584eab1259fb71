package unnamed;

import android.view.View;

/** "Watch now" of the programme dialog (kind 1): opens the channel and plays its first option. */
public final class WatchClickListener implements View.OnClickListener {
    public final EpgFragment fragment;
    public final ChannelGroup channel;
    public final int kind;

    public WatchClickListener(EpgFragment fragment, ChannelGroup channel, int kind) {
        this.fragment = fragment;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A null channel makes the tap do nothing; kind is not read, so every kind opens the
        // channel.
        if (channel != null) {
            fragment.openChannelDetail(channel, true);
        }
    }
}
