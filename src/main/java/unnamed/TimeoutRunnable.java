package unnamed;

/** Load timeout of a list screen; kind 0 is the TV list: with no channels yet, the timeout message shows. */
public final class TimeoutRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TimeoutRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            // Every kind is treated as the TV list.
            default: {
                TvChannelsFragment fragment = (TvChannelsFragment) target;
                // No message once channels have loaded, or when the layout is gone.
                if ((fragment.channelGroups == null || fragment.channelGroups.isEmpty()) && fragment.messageLayout != null) {
                    ViewUtils.showTimeoutMessage(fragment.messageLayout);
                }
                break;
            }
        }
    }
}
