package com.cyvavex.player.components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.EpgData;
import unnamed.EpgEntry;
import unnamed.EpgListener;
import unnamed.PlayerGestureListener;

/**
 * Programme guide grid: one row per channel against a horizontal time line, with a sticky time bar
 * on top and a sticky channel column on the left. Drags scroll, flings glide and taps are reported
 * through PlayerGestureListener; the D-pad selection is driven by MainActivity.
 */
public class EPGLayout extends View {
    // Half an hour of programme is this many dp wide.
    public static final int HALF_HOUR_WIDTH_DP = 200;
    public static final long HALF_HOUR = 30L * 60L * 1000L;

    public EpgData epgData;
    public boolean mobileLayout;
    public EpgListener clickListener;
    public EpgEntry selectedProgram;
    public Integer selectedChannel;

    public int STICKY_HEADER_TOP;
    public int channelHeight;
    public int channelMargin;
    public int channelWidth;
    public final Rect channelArea = new Rect();
    public final OverScroller scroller;
    public int maxScrollX;
    public int maxScrollY;
    public long millisPerPixel;
    public long timeOffset;
    public long timeEnd;

    public final GestureDetector gestureDetector;
    public final Rect drawRect = new Rect();
    public final Rect overlayBounds = new Rect();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    // Redraws once a minute so the line of the current time moves.
    public final Runnable nowTicker = new Runnable() {
        @Override
        public void run() {
            invalidate();
            postDelayed(this, 60000L);
        }
    };

    public EPGLayout(Context context) {
        this(context, null);
    }

    public EPGLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EPGLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setFocusable(true);
        scroller = new OverScroller(context);
        scroller.setFriction(0.2f);
        gestureDetector = new GestureDetector(context, new PlayerGestureListener(this, 0));
        STICKY_HEADER_TOP = dp(32);
        channelMargin = dp(2);
        applyLayoutSizes();
        millisPerPixel = HALF_HOUR / dp(HALF_HOUR_WIDTH_DP);
        textPaint.setTextSize(dp(14));
        resetTimeRange();
    }

    public final int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // Phones get a narrower channel column and lower rows than TVs.
    public final void applyLayoutSizes() {
        channelWidth = dp(mobileLayout ? 90 : 140);
        channelHeight = dp(mobileLayout ? 56 : 64);
    }

    public final void setEPGClickListener(EpgListener listener) {
        this.clickListener = listener;
    }

    public final int channelCount() {
        return epgData == null ? 0 : epgData.channels.size();
    }

    public final ArrayList<EpgEntry> eventsOf(int channel) {
        return channel < 0 || channel >= channelCount() ? null : epgData.channels.get(channel).events;
    }

    /** The time window runs from half an hour before the first programme to the end of the last. */
    public final void resetTimeRange() {
        long now = System.currentTimeMillis();
        long start = now;
        long end = now + 4 * HALF_HOUR;
        for (int i = 0; i < channelCount(); i++) {
            for (EpgEntry entry : eventsOf(i)) {
                start = Math.min(start, entry.startTime);
                end = Math.max(end, entry.endTime);
            }
        }
        timeOffset = start - start % HALF_HOUR - HALF_HOUR;
        timeEnd = end + HALF_HOUR;
    }

    public final void recalculateScrollBounds() {
        int contentWidth = getTimePosition(timeEnd);
        int contentHeight = getChannelTop(channelCount());
        maxScrollX = Math.max(0, contentWidth - getWidth());
        maxScrollY = Math.max(0, contentHeight - getHeight());
    }

    /**
     * Re-reads the data and layout kind, then scrolls so the current time sits near the left edge
     * of the programme area; the scroll glides there when animated.
     */
    public final void refresh(boolean animated) {
        applyLayoutSizes();
        resetTimeRange();
        recalculateScrollBounds();
        int target = Math.max(0, Math.min(maxScrollX, getTimePosition(System.currentTimeMillis() - HALF_HOUR / 2) - getProgramAreaBounds().left));
        if (selectedChannel != null && selectedChannel >= channelCount()) {
            clearSelection();
        }
        scroller.forceFinished(true);
        if (animated) {
            scroller.startScroll(getScrollX(), getScrollY(), target - getScrollX(), -getScrollY(), 600);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
        invalidate();
    }

    /** Stops the fling and the clock while the screen is paused. */
    public final void c() {
        scroller.forceFinished(true);
        removeCallbacks(nowTicker);
    }

    /** Content y of the top of a channel row. */
    public final int getChannelTop(int channel) {
        return STICKY_HEADER_TOP + channel * (channelHeight + channelMargin);
    }

    /** Content x of a moment in time. */
    public final int getTimePosition(long time) {
        return channelWidth + channelMargin + (int) ((time - timeOffset) / millisPerPixel);
    }

    /** The programme part of the view, in view coordinates. */
    public final Rect getProgramAreaBounds() {
        return new Rect(channelWidth + channelMargin, STICKY_HEADER_TOP, getWidth(), getHeight());
    }

    public final Rect getVisibleRect() {
        return getProgramAreaBounds();
    }

    /**
     * The "now" button, in content coordinates; empty while the current time is on screen, so a tap
     * there only recentres the guide when it has been scrolled away.
     */
    public final Rect getOverlayBounds() {
        int nowX = getTimePosition(System.currentTimeMillis());
        int left = getScrollX() + getProgramAreaBounds().left;
        if (nowX >= left && nowX <= getScrollX() + getWidth()) {
            overlayBounds.setEmpty();
        } else {
            int size = dp(48);
            int margin = dp(16);
            int right = getScrollX() + getWidth() - margin;
            int bottom = getScrollY() + getHeight() - margin;
            overlayBounds.set(right - size, bottom - size, right, bottom);
        }
        return overlayBounds;
    }

    /** Index of the programme of a channel that is on at the given time, or -1. */
    public final int findProgramIndex(int channel, long time) {
        ArrayList<EpgEntry> events = eventsOf(channel);
        if (events == null) {
            return -1;
        }
        for (int i = 0; i < events.size(); i++) {
            EpgEntry entry = events.get(i);
            if (entry.startTime <= time && time < entry.endTime) {
                return i;
            }
        }
        return -1;
    }

    public final int getProgramIndex(int channel, long time) {
        return findProgramIndex(channel, time);
    }

    /** Selects the programme of a channel that is on at the given time; false when there is none. */
    public final boolean selectProgram(int channel, long time) {
        int program = findProgramIndex(channel, time);
        if (program == -1) {
            return false;
        }
        selectProgram(channel, program);
        return true;
    }

    public final void selectProgram(int channel, int program) {
        selectedChannel = channel;
        selectedProgram = eventsOf(channel).get(program);
    }

    /** Selects what is on now in the first channel row that is visible, else in the first one that has it. */
    public final void selectDefaultProgram() {
        long now = System.currentTimeMillis();
        int first = Math.max(0, (getScrollY() + channelMargin) / (channelHeight + channelMargin));
        for (int i = 0; i < channelCount(); i++) {
            if (selectProgram((first + i) % channelCount(), now)) {
                invalidate();
                return;
            }
        }
    }

    public final void clearSelection() {
        selectedChannel = null;
        selectedProgram = null;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        recalculateScrollBounds();
        scrollTo(Math.min(getScrollX(), maxScrollX), Math.min(getScrollY(), maxScrollY));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(nowTicker);
        postDelayed(nowTicker, 60000L);
    }

    @Override
    public void onDetachedFromWindow() {
        c();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int scrollX = getScrollX();
        int scrollY = getScrollY();
        canvas.drawColor(Color.rgb(18, 18, 18));
        if (channelCount() == 0) {
            return;
        }
        long now = System.currentTimeMillis();
        Rect area = getProgramAreaBounds();

        // Programmes, clipped to the programme area so they slide under the sticky bars.
        canvas.save();
        canvas.clipRect(scrollX + area.left, scrollY + area.top, scrollX + area.right, scrollY + area.bottom);
        for (int channel = 0; channel < channelCount(); channel++) {
            int top = getChannelTop(channel);
            if (top + channelHeight < scrollY + area.top || top > scrollY + area.bottom) {
                continue;
            }
            for (EpgEntry entry : eventsOf(channel)) {
                int left = getTimePosition(entry.startTime);
                int right = getTimePosition(entry.endTime) - channelMargin;
                if (right < scrollX + area.left || left > scrollX + area.right) {
                    continue;
                }
                boolean selected = entry == selectedProgram && selectedChannel != null && selectedChannel == channel;
                boolean current = entry.startTime <= now && now < entry.endTime;
                paint.setColor(selected ? Color.rgb(0, 121, 191) : current ? Color.rgb(60, 60, 66) : Color.rgb(40, 40, 44));
                drawRect.set(left, top, right, top + channelHeight);
                canvas.drawRect(drawRect, paint);
                drawText(canvas, entry.title, drawRect, Color.WHITE);
            }
        }
        // Line of the current time.
        int nowX = getTimePosition(now);
        paint.setColor(Color.rgb(229, 57, 53));
        canvas.drawRect(nowX, scrollY + area.top, nowX + dp(2), scrollY + area.bottom, paint);
        canvas.restore();

        // Sticky time bar.
        paint.setColor(Color.rgb(28, 28, 30));
        canvas.drawRect(scrollX, scrollY, scrollX + getWidth(), scrollY + STICKY_HEADER_TOP, paint);
        canvas.save();
        canvas.clipRect(scrollX + area.left, scrollY, scrollX + area.right, scrollY + STICKY_HEADER_TOP);
        for (long time = timeOffset; time <= timeEnd; time += HALF_HOUR) {
            int x = getTimePosition(time);
            drawRect.set(x + dp(4), scrollY, x + dp(HALF_HOUR_WIDTH_DP), scrollY + STICKY_HEADER_TOP);
            drawText(canvas, timeFormat.format(new Date(time)), drawRect, Color.LTGRAY);
        }
        canvas.restore();

        // Sticky channel column.
        canvas.save();
        canvas.clipRect(scrollX, scrollY + STICKY_HEADER_TOP, scrollX + channelWidth, scrollY + getHeight());
        for (int channel = 0; channel < channelCount(); channel++) {
            int top = getChannelTop(channel);
            paint.setColor(Color.rgb(28, 28, 30));
            drawRect.set(scrollX, top, scrollX + channelWidth, top + channelHeight);
            canvas.drawRect(drawRect, paint);
            drawText(canvas, epgData.channels.get(channel).name, drawRect, Color.WHITE);
        }
        canvas.restore();

        // "Now" button while the current time is scrolled out of view.
        Rect overlay = getOverlayBounds();
        if (!overlay.isEmpty()) {
            paint.setColor(Color.rgb(0, 121, 191));
            canvas.drawCircle(overlay.exactCenterX(), overlay.exactCenterY(), overlay.width() / 2f, paint);
            paint.setColor(Color.WHITE);
            canvas.drawRect(overlay.centerX() - dp(1), overlay.top + dp(12), overlay.centerX() + dp(1), overlay.bottom - dp(12), paint);
        }
    }

    public final void drawText(Canvas canvas, String text, Rect bounds, int color) {
        if (text == null || bounds.width() <= dp(8)) {
            return;
        }
        textPaint.setColor(color);
        CharSequence shown = TextUtils.ellipsize(text, textPaint, bounds.width() - dp(8), TextUtils.TruncateAt.END);
        float y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(shown, 0, shown.length(), bounds.left + dp(4), y, textPaint);
    }
}
