package unnamed;

import android.view.View;

/** Long press on "watch now" (kind 0): opens the channel's detail screen without playing. */
public final class ActivityLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final EpgFragment fragment;
    public final ChannelGroup channel;

    public ActivityLongClickListener(int kind, EpgFragment fragment, ChannelGroup channel) {
        this.kind = kind;
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public final boolean onLongClick(View view) {
        // With no channel nothing opens, yet the press is still consumed.
        if (channel != null) {
            fragment.openChannelDetail(channel, false);
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
