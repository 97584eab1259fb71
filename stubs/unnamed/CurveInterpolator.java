// Stand-in for Material's path interpolators (renamed CurveInterpolator): 0 eases in, 1 eases out, STANDARD_CURVE eases both.
package unnamed;

import android.animation.TimeInterpolator;

public class CurveInterpolator implements TimeInterpolator {
    public static final int STANDARD_CURVE = 2;
    public final int curve;

    public CurveInterpolator(int curve) {
        this.curve = curve;
    }

    @Override
    public float getInterpolation(float t) {
        // Polynomial curves here, not Material's cubic Bézier paths.
        switch (curve) {
            case 0:
                return t * t;
            case 1:
                return 1.0F - (1.0F - t) * (1.0F - t);
            default:
                return t * t * (3.0F - 2.0F * t);
        }
    }
}
