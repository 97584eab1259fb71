package unnamed;

import com.cyvavex.player.R;

/**
 * End of a stream lookup for the video dialog: a found URL is played, a failure shows the source
 * error. Results of an older playback generation are dropped.
 */
public final class StreamCallback {
    public final ChannelVideoDialog dialog;
    /**
     * The dialog's playback generation when the lookup started, compared with its current one.
     */
    public final long generation;
    public final String name;
    public final String userAgent;
    public final String option;
    public final int channelType;

    public StreamCallback(ChannelVideoDialog dialog, long generation, String name, String userAgent, String option, int channelType) {
        this.dialog = dialog;
        this.generation = generation;
        this.name = name;
        this.userAgent = userAgent;
        this.option = option;
        this.channelType = channelType;
    }

    public void onSuccess(String url) {
        // A lookup that ends after the user switched channel or source is dropped, so it cannot
        // start the wrong stream.
        if (ChannelVideoDialog.isCurrentGeneration(dialog, generation)) {
            dialog.startPlaybackService(channelType, url, name, userAgent, null, option);
        }
    }

    public void onFailure(String source) {
        // A stale failure is dropped too, so it cannot show an error over the newer playback.
        if (ChannelVideoDialog.isCurrentGeneration(dialog, generation)) {
            dialog.showChannelError(R.string.channel_detail_source_error_message);
        }
    }
}
