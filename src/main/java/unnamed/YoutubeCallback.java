package unnamed;

import android.graphics.Bitmap;

import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Answer of the request for a YouTube channel's /live page (kind 3): the live video found in it
 * opens in the YouTube iframe player; without one, or on error, the channel URL opens there.
 */
public final class YoutubeCallback {
    public final DetailChannelActivity activity;
    public final String stream;
    public final Bitmap icon;
    public final int kind;

    public YoutubeCallback(DetailChannelActivity activity, String stream, Bitmap icon, int kind) {
        this.activity = activity;
        this.stream = stream;
        this.icon = icon;
        this.kind = kind;
    }

    public void onResponse(String page) {
        // A null page counts as having no live video, the same as a page no pattern matches.
        String videoId = page != null ? UrlPatterns.findVideoId(page) : null;
        // A found id is appended to the watch URL; without one the channel's stream URL opens
        // instead.
        String url = videoId != null ? "https://www.youtube.com/watch?v=" + videoId : stream;
        activity.openWebView(url, activity.channel.name, icon, 0, true);
    }

    public void onError(Exception error) {
        // An error falls back to the same URL as a page with no live video.
        activity.openWebView(stream, activity.channel.name, icon, 0, true);
    }
}
