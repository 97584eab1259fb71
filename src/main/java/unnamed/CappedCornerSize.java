/*
 * Corner size that resolves to a fixed radius, clamped so it never exceeds half of the rectangle's
 * shorter side and never goes below zero.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class CappedCornerSize implements CornerSizeSource {
    public final float cornerRadius;

    public CappedCornerSize(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final float resolve(RectF rectF) {
        // The cap is half the shorter side: for a 100x40 rectangle it is 20, so a radius of 30
        // resolves to 20.
        float min = Math.min(rectF.width() / 2.0f, rectF.height() / 2.0f);
        float f = this.cornerRadius;
        // Negative radii resolve to 0, checked before the cap, so -5 gives 0 on any rectangle.
        if (f < 0.0f) {
            return 0.0f;
        }
        return f > min ? min : f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CappedCornerSize)) {
            return false;
        }
        if (this.cornerRadius == ((CappedCornerSize) obj).cornerRadius) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the boxed radius so instances equal by radius hash alike.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerRadius)});
    }
}
