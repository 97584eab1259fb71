/*
 * Gesture callbacks for two targets chosen by kind. With kind 0 the listener is an EPGLayout: a
 * touch stops a running fling, scrolls and flings stay within its scroll bounds, and taps open a
 * channel, select a program or refresh. Otherwise the listener is a ChannelVideoDialog, where only
 * vertical scrolls act, changing screen brightness on the left part of the player view and stream
 * volume on the right part. For that target, down, fling and tap events fall back to the default
 * SimpleOnGestureListener behaviour.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.OverScroller;

import com.cyvavex.player.R;
import com.cyvavex.player.components.EPGLayout;

import java.util.ArrayList;

public final class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {
    // 0 handles the EPG layout, any other value the video player gestures
    public final int kind;
    public final Object listener;

    public PlayerGestureListener(Object listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public boolean onDown(final MotionEvent e) {
        final int i = kind;
        Object epgLayout = this.listener;
        switch (i) {
            case 0 -> {
                OverScroller overScroller = ((EPGLayout) epgLayout).scroller;
                // A touch stops any fling still in progress.
                if (!overScroller.isFinished()) {
                    overScroller.abortAnimation();
                }
                return true;
            }
            default -> {
                return super.onDown(e);
            }
        }
    }

    @Override
    public boolean onFling(final MotionEvent e1, final MotionEvent e2, final float velocityX, final float velocityY) {
        final int i = kind;
        Object epgLayout = this.listener;
        switch (i) {
            case 0 -> {
                EPGLayout layout = (EPGLayout) epgLayout;
                // Velocities are negated so the content follows the finger, and the fling is
                // bounded to 0..maxScrollX and 0..maxScrollY; a redraw is then requested for the
                // next animation frame.
                layout.scroller.fling(layout.getScrollX(), layout.getScrollY(), -((int) velocityX), -((int) velocityY), 0, layout.maxScrollX, 0, layout.maxScrollY);
                layout.postInvalidateOnAnimation();
                return true;
            }
            default -> {
                return super.onFling(e1, e2, velocityX, velocityY);
            }
        }
    }

    @Override
    public final boolean onScroll(final MotionEvent e1, final MotionEvent e2, final float distanceX, final float distanceY) {
        final int type = kind;
        final Object listener = this.listener;
        switch (type) {
            case 0: {
                // Distances are truncated to ints, so fractional parts of each move are dropped.
                final int dx = (int) distanceX;
                final int dy = (int) distanceY;
                final EPGLayout layout = (EPGLayout) listener;
                final int scrollX = layout.getScrollX();
                final int scrollY = layout.getScrollY();
                // The move is first clamped so scroll never goes below 0, e.g. scrollX 30 and dx
                // -50 give -30, landing at 0.
                int clampedX = dx;
                if (scrollX + dx < 0) {
                    clampedX = -scrollX;
                }
                int clampedY = dy;
                if (scrollY + dy < 0) {
                    clampedY = -scrollY;
                }
                final int maxScrollX = layout.maxScrollX;
                int moveX;
                // It is then clamped against the maximum, e.g. scrollX 90, maxScrollX 100 and dx
                // 20 give moveX 10.
                if ((moveX = clampedX) + scrollX > maxScrollX) {
                    moveX = maxScrollX - scrollX;
                }
                int moveY;
                if ((moveY = clampedY) + scrollY > layout.maxScrollY) {
                    moveY = layout.maxScrollY - scrollY;
                }
                layout.scrollBy(moveX, moveY);
                return true;
            }
            default: {
                // Returning false leaves the scroll unhandled when gestures are off or the start
                // event is missing.
                if (!((ChannelVideoDialog) listener).gesturesEnabled) {
                    return false;
                }
                if (e1 == null) {
                    return false;
                }
                final ChannelVideoDialog channelVideoDialog = (ChannelVideoDialog) listener;
                MultiAdapter.getInstance().logExoplayerSetting("gestureDetector", null);
                final float y = e1.getY();
                final float height = channelVideoDialog.playerView.getHeight();
                // Only scrolls that start in the middle half of the player height are handled;
                // with height 800, the start y must lie in 200..600.
                if (y < 0.25f * height || y > 0.75f * height) {
                    return false;
                }
                // Users who are neither collaborators nor subscribers get a toast, and the scroll
                // is consumed with no change.
                if (!CollaboratorState.getInstance().collaborator) {
                    Billing.getInstance().getClass();
                    if (!Billing.isSubscribed()) {
                        final Context context = channelVideoDialog.getContext();
                        if (context != null) {
                            Equality.showToast(1, context, context.getString(R.string.subscribe_adjust_volume_brightness), true);
                        }
                        return true;
                    }
                }
                final float x = e1.getX();
                final float width = channelVideoDialog.playerView.getWidth();
                float step = 1.0f;
                // The left 40% of the width controls brightness and the right 40% volume; a scroll
                // in the middle 20% is consumed and does nothing.
                if (x < 0.4f * width) {
                    // Brightness changes only while initialBrightness is above -1.
                    if (channelVideoDialog.initialBrightness > -1.0f) {
                        final float delta = distanceY * 0.75f;
                        // Small movements are ignored
                        if (!(delta > -1.0f) || !(delta < 1.0f)) {
                            // distanceY is positive when the finger moves up, so brightness rises
                            // by delta divided by the view height, clamped to 0..1; delta 12 on
                            // height 600 adds 0.02.
                            channelVideoDialog.initialBrightness = Math.max(0.0f, Math.min(channelVideoDialog.initialBrightness + delta / channelVideoDialog.playerView.getHeight(), 1.0f));
                            final WindowManager.LayoutParams attributes = channelVideoDialog.getActivity().getWindow().getAttributes();
                            attributes.screenBrightness = channelVideoDialog.initialBrightness;
                            channelVideoDialog.getActivity().getWindow().setAttributes(attributes);
                            final double brightness = channelVideoDialog.initialBrightness;
                            int icon;
                            // Icon thresholds: below 0.3 low, 0.3 to 0.7 mid, above 0.7 high.
                            if (brightness < 0.3) {
                                icon = R.drawable.brightness_low;
                            }
                            else if (brightness >= 0.3 && brightness <= 0.7) {
                                icon = R.drawable.brightness_mid;
                            }
                            else {
                                icon = R.drawable.brightness_high;
                            }
                            final StringBuilder sb = new StringBuilder();
                            // The percentage is shown with "%" and the icon, e.g. 0.42 gives 42.
                            channelVideoDialog.showCentralMessage(TextJoin.join((int) (channelVideoDialog.initialBrightness * 100.0f), "%", sb), icon);
                        }
                    }
                    MultiAdapter.getInstance().logExoplayerSetting("gestureDetector", "brightness");
                    return true;
                }
                if (x > width * 0.6f) {
                    final float delta = distanceY * 0.75f;
                    // Each scroll event with a delta of at least 7 raises volume by one step, one
                    // of at most -7 lowers it, and smaller deltas are ignored.
                    if (delta >= 7.0f || delta <= -7.0f) {
                        if (!(delta >= 7.0f)) {
                            step = -1.0f;
                        }
                        // The current STREAM_MUSIC volume is read again on every event.
                        channelVideoDialog.lastOrientation = channelVideoDialog.audioManager.getStreamVolume(3);
                        // The new volume is clamped to 0..maxVolume; with current volume 15,
                        // maxVolume 15 and step +1, it stays 15.
                        final int volume = (int) Math.max(0.0f, Math.min(channelVideoDialog.lastOrientation + step, channelVideoDialog.maxVolume));
                        // Volume is set when it changed or sits at either limit; flag 0 shows no
                        // system volume UI, so the dialog shows its own message.
                        if (channelVideoDialog.lastOrientation != volume || volume == channelVideoDialog.maxVolume || volume == 0) {
                            channelVideoDialog.audioManager.setStreamVolume(3, volume, 0);
                            int icon;
                            // Icons: mute at 0, medium up to half of maxVolume, high above that.
                            if (volume == 0) {
                                icon = R.drawable.volume_mute;
                            }
                            else if (volume <= channelVideoDialog.maxVolume / 2) {
                                icon = R.drawable.volume_medium;
                            }
                            else {
                                icon = R.drawable.volume_high;
                            }
                            channelVideoDialog.showCentralMessage(NumberText.format(volume, ""), icon);
                        }
                    }
                    MultiAdapter.getInstance().logExoplayerSetting("gestureDetector", "volume");
                    return true;
                }
                return true;
            }
        }
    }

    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        switch (kind) {
            case 0 -> {
                // Tap coordinates become content coordinates by adding the scroll offset; x and y
                // stay view-relative for the channel and program area tests.
                final int x = (int) motionEvent.getX();
                final int y = (int) motionEvent.getY();
                EPGLayout epgLayout = (EPGLayout) listener;
                final int scrollX = x + epgLayout.getScrollX();
                final int scrollY = y + epgLayout.getScrollY();
                final int headerTop = epgLayout.STICKY_HEADER_TOP;
                final int margin = epgLayout.channelMargin;
                final int rowHeight = epgLayout.channelHeight;
                // With STICKY_HEADER_TOP 100, margin 10, row height 90 and content y 305, the row
                // is (305 - 100 + 10) / 100 = 2.
                int row = (scrollY - headerTop + margin) / (rowHeight + margin);
                // With no channels the row is forced to -1, so the tap is ignored.
                if (epgLayout.epgData.channels.size() == 0) {
                    row = -1;
                }
                if (row > -1 && row < epgLayout.epgData.channels.size() && epgLayout.clickListener != null) {
                    // A tap inside the overlay bounds refreshes the EPG instead of opening a
                    // channel or program.
                    if (epgLayout.getOverlayBounds().contains(scrollX, scrollY)) {
                        ((EpgFragment) ((ObjectHolder) epgLayout.clickListener).delegate).epgLayout.refresh(true);
                    } else {
                        // The shared channelArea rect is recomputed on every tap: from the header
                        // top down to the end of the last row or the view height, whichever is
                        // smaller, and from 0 to channelWidth.
                        final Rect channelArea = epgLayout.channelArea;
                        channelArea.top = headerTop;
                        channelArea.bottom = Math.min(headerTop + (rowHeight + margin) * epgLayout.epgData.channels.size(), epgLayout.getHeight());
                        channelArea.left = 0;
                        channelArea.right = epgLayout.channelWidth;
                        if (channelArea.contains(x, y)) {
                            final ObjectHolder objectHolder = (ObjectHolder) epgLayout.clickListener;
                            final EpgChannel channel = epgLayout.epgData.channels.get(row);
                            objectHolder.getClass();
                            final ChannelRepository repository = ChannelRepository.getInstance();
                            final EpgFragment epgFragment = (EpgFragment) objectHolder.delegate;
                            final ArrayList channels = epgFragment.channels;
                            final String channelId = channel.id;
                            repository.getClass();
                            // Opens the entry in the fragment's channel list whose id matches the
                            // tapped row's channel.
                            epgFragment.openChannelDetail(ChannelRepository.findById(channelId, channels), false);
                        } else if (epgLayout.getProgramAreaBounds().contains(x, y)) {
                            // The time passed is the tap's content x inside the program area times
                            // millisPerPixel plus timeOffset, e.g. 200 px at 1000 per pixel adds
                            // 200000 to timeOffset.
                            final int program = epgLayout.findProgramIndex(row, (epgLayout.getScrollX() + x - epgLayout.getProgramAreaBounds().left) * epgLayout.millisPerPixel + epgLayout.timeOffset);
                            // A result of -1 means no program was found, and nothing is selected.
                            if (program != -1) {
                                epgLayout.selectProgram(row, program);
                                epgLayout.invalidate();
                                final EpgData epgData = epgLayout.epgData;
                                ((ObjectHolder) epgLayout.clickListener).onProgramClick(epgData, row, program);
                            }
                        }
                    }
                }
                // Every EPG tap is consumed, even one that hits nothing.
                return true;
            }
            default -> {
                return super.onSingleTapUp(motionEvent);
            }
        }
    }
}
