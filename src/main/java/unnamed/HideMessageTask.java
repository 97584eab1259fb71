package unnamed;

import android.view.View;

/**
 * Delayed work of the video dialog: kind 0 reloads a page that needs a second load, kind 1 hides
 * the central message.
 */
public final class HideMessageTask implements Runnable {
    public final ChannelVideoDialog dialog;
    public final int kind;

    public HideMessageTask(ChannelVideoDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 0 reloads; any other kind hides the message.
        switch (kind) {
            case 0:
                // The page is loaded once more, and only once.
                if (dialog.needsPageReload && dialog.webView != null) {
                    // The flag is cleared before reloading, so a repeated run cannot reload a
                    // second time.
                    dialog.needsPageReload = false;
                    // Skipped when the web view is already null.
                    dialog.webView.reload();
                }
                return;
            default:
                dialog.centralMessageLayout.setVisibility(View.GONE);
        }
    }
}
