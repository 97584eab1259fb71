// Stand-in for Glide's AnimatedImageDecoder.AnimatedImageDrawableResource (renamed AnimatedDrawableResource).
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

public class AnimatedDrawableResource implements ResourceHandle {
    public final AnimatedImageDrawable drawable;
    public final int kind;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return drawable;
    }
}
