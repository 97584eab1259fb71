/*
 * Copies system animator duration-scale changes into the owner's AnimatorState, so code reading
 * durationScale sees the current scale.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final ResourceHelper owner;

    public DurationScaleListener(ResourceHelper resourceHelper) {
        this.owner = resourceHelper;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float newDurationScale) {
        ((AnimatorState) this.owner.extra).durationScale = newDurationScale;
    }
}
