// Stand-in for an animated library drawable that advances one frame at a time.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class AnimatedIconDrawable extends Drawable {
    public void advance(boolean forward) {
    }
}
