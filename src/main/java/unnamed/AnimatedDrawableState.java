/*
 * Holds the changing state of one bitmap being animated: timing, alpha, scale, current and
 * starting bounds, an interpolator and a listener.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.animation.Interpolator;

public final class AnimatedDrawableState {
    public final Rect bounds;
    public final BitmapDrawable drawable;
    public long elapsed;
    public float alpha = 1.0f;
    public float scale = 1.0f;
    public int state;
    public final Rect startBounds;
    public long startTime;
    public boolean ended;
    public boolean started;
    public Interpolator interpolator;
    public OverlayListener listener;

    public AnimatedDrawableState(BitmapDrawable bitmapDrawable, Rect rect) {
        this.startBounds = rect;
        // bounds is a copy that the animation can move, while startBounds keeps the caller's Rect.
        // Field initializers run first, so alpha is already 1.0 here and the drawable starts at
        // 255.
        this.bounds = new Rect(rect);
        this.drawable = bitmapDrawable;
        if (bitmapDrawable != null) {
            int i = (int) (alpha * 255.0f);
            bitmapDrawable.setAlpha(i);
            bitmapDrawable.setBounds(this.bounds);
        }
    }
}
