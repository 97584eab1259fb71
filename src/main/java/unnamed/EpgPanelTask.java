/*
 * Kind 3 finds the first event of the EpgProgram that reports itself as current. If there is none,
 * every guide view is hidden. Otherwise the title, a progress bar and the description are filled
 * from that event. Progress is the elapsed share of the event, clamped to 0..1, and becomes the
 * fill view's width relative to the bar's measured width. Each run posts the same task again on
 * the dialog's main handler. Other kinds do nothing and do not repeat.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Fills the programme panel of the video dialog (kind 3): the title of what is on now, its
 * progress and its description. It refreshes itself every minute.
 */
public final class EpgPanelTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final boolean flag;

    public EpgPanelTask(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3: {
                ChannelVideoDialog dialog = (ChannelVideoDialog) target;
                EpgProgram program = (EpgProgram) payload;
                EpgEntry current = null;
                // Events are stored untyped and cast to EpgEntry. Only the first current one is
                // used, so overlapping current events never mix.
                for (Object event : program.events) {
                    if (((EpgEntry) event).isCurrent()) {
                        current = (EpgEntry) event;
                        break;
                    }
                }
                if (current == null) {
                    dialog.channelEpgText.setVisibility(View.GONE);
                    dialog.epgLayout.setVisibility(View.GONE);
                    dialog.epgTitleText.setVisibility(View.GONE);
                    dialog.epgProgressView.setVisibility(View.GONE);
                    dialog.epgProgressFillView.setVisibility(View.GONE);
                    dialog.epgDescriptionText.setVisibility(View.GONE);
                } else {
                    dialog.channelEpgText.setText(current.title);
                    dialog.channelEpgText.setVisibility(View.VISIBLE);
                    dialog.epgLayout.setVisibility(View.VISIBLE);
                    dialog.epgTitleText.setText(current.title);
                    dialog.epgTitleText.setVisibility(View.VISIBLE);
                    // The length is at least 1 ms, so the division below never divides by zero
                    // when the end is not after the start.
                    long length = Math.max(1L, current.endTime - current.startTime);
                    // Example: start 0, end 3 600 000, now 900 000 gives 0.25. A time before the
                    // start clamps to 0 and a time after the end clamps to 1.
                    float done = Math.min(1f, Math.max(0f, (System.currentTimeMillis() - current.startTime) / (float) length));
                    dialog.epgProgressView.setVisibility(View.VISIBLE);
                    dialog.epgProgressFillView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams params = dialog.epgProgressFillView.getLayoutParams();
                    if (params != null) {
                        // The fill width is 0 until the bar has been laid out, since getWidth is 0
                        // before then. A 400 px bar at 0.25 gives 100 px.
                        params.width = (int) (dialog.epgProgressView.getWidth() * done);
                        dialog.epgProgressFillView.setLayoutParams(params);
                    }
                    if (current.description != null && !current.description.isEmpty()) {
                        dialog.epgDescriptionText.setText(current.description);
                        dialog.epgDescriptionText.setVisibility(View.VISIBLE);
                    } else {
                        dialog.epgDescriptionText.setVisibility(View.GONE);
                    }
                }
                // The task is reposted in both branches, so a hidden panel shows again once a
                // later event becomes current.
                dialog.mainHandler.postDelayed(this, 60000L);
                return;
            }
            default:
        }
    }
}
