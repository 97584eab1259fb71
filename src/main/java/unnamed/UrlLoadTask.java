/*
 * Runnable that decides whether a URL seen by the dialog's web view should start playback. The
 * dialog's channel type selects a filter that rejects known non-stream URLs. An accepted URL hides
 * and blanks the web view, records the URL on the dialog and starts the playback service. All of
 * these steps read and write state shared with the dialog.
 */
package unnamed;

import android.util.Log;
import android.view.View;

public final class UrlLoadTask implements Runnable {
    public final ChannelVideoDialog player;
    public final String url;
    public final int kind; // 0=WebView load, otherwise WebView DASH load

    public UrlLoadTask(ChannelVideoDialog player, String url, int kind) {
        this.kind = kind;
        this.url = url;
        this.player = player;
    }

    @Override
    public final void run() {
        boolean allow;
        ChannelVideoDialog p = player;
        String u = url;
        if (kind == 0) { // WebView load
            p = player;
            u = url;
            // Can switch the channel type before filtering. A URL containing the marker without
            // the trailing slash becomes type 30 and passes case 30, while one with "sessions/" is
            // rejected.
            if (u.contains("live-api.vimeocdn.com/sessions")) {
                p.channelType = 30;
            }

            // Each channel type rejects the URLs that match its marker
            switch (p.channelType) {
                case 10:
                    allow = u.contains("tracking_server") || u.contains("ads") || u.contains(".mp4") ? false : true;
                    break;
                case 15:
                    allow = !u.contains("youboranqs01");
                    break;
                case 30:
                    allow = !u.contains("live-api.vimeocdn.com/sessions/");
                    break;
                // Types with no case accept every URL.
                default:
                    allow = true;
                    break;
                case 101:
                    allow = u.contains("callback=jsonpcallback") || u.contains("jsonp&callback=jQuery") ? false : true;
                    break;
                case 107:
                    allow = !u.contains("live/web");
                    break;
                case 108:
                    allow = !u.contains("live/rtva");
                    break;
                case 110:
                    allow = !u.contains("callback=jsonpcallback");
                    break;
                case 200:
                    allow = !u.contains("securevideotoken");
                    break;
                case 202:
                    allow = !u.contains("tokenGenerator");
                    break;
                case 203:
                    allow = !u.contains("metrics.streaks.jp");
                    break;
            }

            if (allow) {
                p.webView.setVisibility(View.INVISIBLE);
                // Loading an empty URL clears the web view before playback starts.
                p.webView.loadUrl("");
                p.webLoadedUrl = u;
                // Playback only starts while the dialog is attached to an activity. The URL is
                // recorded either way.
                if (p.getActivity() != null) {
                    p.startPlaybackService(p.channelType, u, p.channelName, p.userAgent, null, p.optionLabel);
                }
            }
        } else { // any other kind
            // Only type 11 restricts URLs here, to those containing "streaming.aurora".
            int initialType = p.channelType;
            // Initially ALL allowed
            boolean shouldLoad = true;

            if (initialType == 11) {
                shouldLoad = u.contains("streaming.aurora");
            }

            if (!shouldLoad) return;

            // Skips a URL equal to the last pending one, so repeated requests start playback once.
            // webPendingUrl must not be null.
            if (!p.webPendingUrl.equals(u)) {
                Log.w("tg5", "CARGANDO DASH: " + u);
                p.webView.setVisibility(View.INVISIBLE);
                p.webView.loadUrl("");
                p.webPendingUrl = u;
                if (p.getActivity() != null) {
                    p.startPlaybackService(p.channelType, u, p.channelName, p.userAgent, null, p.optionLabel);
                }
            }
        }
    }
}
