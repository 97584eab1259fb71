package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerView;

/**
 * Controller visibility of a player view; kind 10 keeps the video dialog's controlsShown in step.
 */
public final class ControllerVisibilityListener implements PlayerView.ControllerVisibilityListener, ChannelListListener {
    public final Object owner;
    public final int kind;

    public ControllerVisibilityListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /** Kind 0: the detail screen's cast button shows and hides with the player controller. */
    public ControllerVisibilityListener(View castButton) {
        this(castButton, 0);
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Only kinds 0 and 10 react to the controller; every other kind ignores it.
        switch (kind) {
            // The controller's visibility value is passed straight on, so the cast button is shown
            // exactly when the controls are.
            case 0:
                ((View) owner).setVisibility(visibility);
                return;
            case 10:
                ((ChannelVideoDialog) owner).controlsShown = visibility == View.VISIBLE;
                return;
            default:
        }
    }

    /** Kind 8: a tapped row of the TV list opens the channel's detail screen. */
    @Override
    public void openChannelDetail(ChannelSourceItem item, boolean firstOption, byte[] image) {
        // Only kind 8 opens a detail screen; other kinds ignore the tap.
        switch (kind) {
            case 8:
                TvChannelsFragment.openChannelDetail((TvChannelsFragment) owner, item.group, firstOption, image);
                return;
            default:
        }
    }
}
