package unnamed;

import android.graphics.Bitmap;

import androidx.palette.graphics.Palette;

/**
 * Generates the palette of a channel logo off the main thread and hands it to the listener.
 */
public final class ArtworkLoader {
    private ArtworkLoader() {
    }

    public static void load(Bitmap logo, final PaletteListener listener) {
        // A null logo returns at once; the listener is never called.
        if (logo == null) {
            return;
        }
        // The palette is generated in the background and delivered on the main thread.
        Palette.from(logo).generate(palette -> {
            // A null palette is dropped; the listener is not called.
            if (palette != null) {
                listener.onConfigLoaded(new ColorPalette(palette));
            }
        });
    }
}
