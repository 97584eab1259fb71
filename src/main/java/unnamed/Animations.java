/*
 * Shared interpolator instances plus stateless static helpers that compute animated float and int
 * values between two endpoints.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class Animations {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final CurveInterpolator EASE_OUT = new CurveInterpolator(1);
    public static final CurveInterpolator EASE_IN = new CurveInterpolator(0);
    public static final CurveInterpolator EASE_IN_OUT = new CurveInterpolator(CurveInterpolator.STANDARD_CURVE);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Linear interpolation with no clamping, so an amount outside 0..1 gives a value past either
     * endpoint.
     */
    public static float lerp(float startValue, float endValue, float amount) {
        return ((endValue - startValue) * amount) + startValue;
    }

    /**
     * Input at or below inStart gives outStart and at or above inEnd gives outEnd; between them
     * the input is normalized, e.g. (0, 100, 10, 20, 15) gives lerp(0, 100, 0.5) = 50.
     */
    public static float mapRangeClamped(float outStart, float outEnd, float inStart, float inEnd, float value) {
        if (value <= inStart) {
            return outStart;
        }
        return value >= inEnd ? outEnd : lerp(outStart, outEnd, (value - inStart) / (inEnd - inStart));
    }

    /**
     * Only the offset is rounded, e.g. lerpInt(0.5, 10, 21) gives round(5.5) = 6 plus 10, which is
     * 16.
     */
    public static int lerpInt(float amount, int startValue, int endValue) {
        return Math.round(amount * (endValue - startValue)) + startValue;
    }
}
