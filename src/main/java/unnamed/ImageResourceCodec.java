/*
 * Handles one of three source kinds chosen by resourceKind: 0 for a File, 1 for a Bitmap, and any
 * other value for a Drawable. handles accepts every source of the right class. decode wraps the
 * source in a resource object suited to its kind.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.io.File;

public final class ImageResourceCodec implements ResourceDecoder {

    public final int resourceKind;

    public ImageResourceCodec(int resourceKind) {
        this.resourceKind = resourceKind;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        // The casts act as the type check, so a source of the wrong class throws
        // ClassCastException. A null source passes, because casting null never fails.
        switch (this.resourceKind) {
            case 0:
                File file = (File) source;
                break;
            case 1:
                Bitmap bitmap = (Bitmap) source;
                break;
            default:
                Drawable drawable = (Drawable) source;
                break;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) {
        switch (this.resourceKind) {
            case 0:
                File file = (File) source;
                return new ResourceWrapper(file);
            case 1:
                Bitmap bitmap = (Bitmap) source;
                return new ResourceWrapper(bitmap, 3);
            default:
                Drawable drawable = (Drawable) source;
                // A null Drawable yields null instead of a wrapper, while File and Bitmap sources
                // are wrapped without a null check.
                return drawable != null ? new DrawableResource(drawable, 1) : null;
        }
    }
}
