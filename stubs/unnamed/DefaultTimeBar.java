// Stand-in for media3-ui's DefaultTimeBar as this build's layout manager reaches its shrunk fields (seek bounds a, scrubber animator a0, scrubber scale b0, scrubbing flag c0).
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class DefaultTimeBar extends View {
    public final Rect a = new Rect();
    public final ValueAnimator a0 = new ValueAnimator();
    public float b0 = 1.0F;
    public boolean c0;

    public DefaultTimeBar(Context context) {
        super(context);
    }
}
