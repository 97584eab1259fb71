/*
 * Runnable that delivers a loaded channel list to the screen chosen by kind. Each case first
 * stores the list on the fragment, then refreshes the screen only if the fragment has a root view;
 * without one, the list stays stored on the fragment.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Hands a loaded channel list (ChannelCategory entries) to its screen on the main thread: 13 the
 * TV list, 7 the radio list, 20 the programme guide.
 */
public final class ChannelsPost implements Runnable {
    public final int kind;
    public final Object target;
    public final ArrayList channels;

    public ChannelsPost(int kind, Object target, ArrayList channels) {
        this.kind = kind;
        this.target = target;
        this.channels = channels;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                RadioListFragment fragment = (RadioListFragment) target;
                fragment.filterGroups = channels;
                if (fragment.rootView == null) {
                    return;
                }
                // The message layout is hidden before the rows are rebuilt from the new groups.
                ViewUtils.hideMessage(fragment.messageLayout);
                fragment.rebuildItems();
                return;
            }
            case 20: {
                EpgFragment fragment = (EpgFragment) target;
                fragment.channels = channels;
                if (fragment.rootView == null) {
                    return;
                }
                // The guide starts an EpgLoadTask with the fragment's favourites-only flag and its
                // last setting instead of drawing the list directly.
                new EpgLoadTask(fragment.messageLayout, fragment.epgLayout, channels, fragment.showOnlyFavorites, fragment.lastSetting).execute();
                return;
            }
            case 13:
            // Kind 13 and any unknown kind both go to the TV list.
            default: {
                TvChannelsFragment fragment = (TvChannelsFragment) target;
                fragment.channelGroups = channels;
                if (fragment.rootView == null) {
                    return;
                }
                ViewUtils.hideMessage(fragment.messageLayout);
                fragment.refreshList();
            }
        }
    }
}
