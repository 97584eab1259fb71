// Stand-in for Glide's DrawableResource (renamed DrawableResource).
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableResource implements DecodedResource {
    public final Drawable drawable;
    public final int kind;

    public DrawableResource(Drawable drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }
}
