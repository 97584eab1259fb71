/*
 * Owns a TextPaint preset to text size 10, alongside a static per-thread builder cache that holds
 * null on each thread until something is set.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final TextPaint paint = new TextPaint();

    public TextMeasurer() {
        this.paint.setTextSize(10.0f);
    }
}
