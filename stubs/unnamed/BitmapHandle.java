// Stand-in for Glide's BitmapResource (renamed BitmapHandle).
package unnamed;

import android.graphics.Bitmap;

public class BitmapHandle implements ResourceHandle {
    public final BitmapStore store;
    public final Bitmap bitmap;

    public BitmapHandle(BitmapStore store, Bitmap bitmap) {
        this.store = store;
        this.bitmap = bitmap;
    }

    @Override
    public Object get() {
        return bitmap;
    }
}
