package unnamed;

import android.webkit.WebView;

/**
 * Kind 5: after the given number of seconds, clicks the element of the channel page that starts
 * the stream (found by id, class name or text), as a viewer would.
 */
public final class DelayedRunnable implements Runnable {
    public final ChannelVideoDialog dialog;
    public int secondsLeft;
    public final String selector;
    public final int kind;

    public DelayedRunnable(ChannelVideoDialog dialog, int seconds, String selector, int kind) {
        this.dialog = dialog;
        this.secondsLeft = seconds;
        this.selector = selector;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 5) {
            return;
        }
        WebView webView = dialog.webView;
        // Stops once the web view is gone or the playback token is inactive, so a closed dialog
        // gets no click.
        if (webView == null || !dialog.playbackToken.active) {
            return;
        }
        // One second per post: with 3 seconds the click happens on the fourth run, about 3 s after
        // the first.
        if (secondsLeft > 0) {
            secondsLeft--;
            dialog.mainHandler.postDelayed(this, 1000L);
            return;
        }
        // Quoting turns the selector into a string literal, so quotes inside it cannot break the
        // script.
        String quoted = org.json.JSONObject.quote(selector);
        webView.evaluateJavascript("(function(s){var e=document.getElementById(s)"
                + "||document.getElementsByClassName(s)[0];"
                + "if(!e){var all=document.querySelectorAll('button,a,div,span');"
                + "for(var i=0;i<all.length;i++){if(all[i].textContent.trim()===s){e=all[i];break;}}}"
                + "if(e){e.click();}})(" + quoted + ")", null);
    }
}
