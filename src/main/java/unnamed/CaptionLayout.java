/*
 * Packs one caption's text and style into a TextLayoutParams, fixes every other layout parameter
 * to a constant, and pairs the result with a position index.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CaptionLayout {
    public static final SortOrder SHARED_CONFIG = new SortOrder(3);
    public final TextLayoutParams layout;
    public final int index;

    public CaptionLayout(SpannableStringBuilder textContent, Layout.Alignment textAlignment, float fontScale, int textColor, float lineHeight, int line, boolean shadowEnabled, int shadowColor, int adjustedPosition) {
        int color;
        if (shadowEnabled) {
            color = shadowColor;
        } else {
            // With the shadow off, the color slot still takes a value, so opaque black
            // (0xFF000000) is passed along with the false flag.
            color = -16777216;
        }

        this.layout = new TextLayoutParams(textContent, textAlignment, null, null, fontScale, 0, textColor, lineHeight, line, -2147483648, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, shadowEnabled, color, Integer.MIN_VALUE, 0.0F, 0);
        this.index = adjustedPosition;
    }
}
