package unnamed;

import androidx.palette.graphics.Palette;
import androidx.palette.graphics.Target;

/**
 * The palette generated from a logo; colorFor gives a target's color, or 0 when it has none.
 */
public final class ColorPalette {
    public final Palette palette;

    public ColorPalette(Palette palette) {
        this.palette = palette;
    }

    public int colorFor(Target target) {
        // 0, the transparent colour int, is returned when the palette has no colour for this
        // target.
        return palette.getColorForTarget(target, 0);
    }
}
