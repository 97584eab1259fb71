/*
 * Forwards each frame of a ValueAnimator to TransitionController.applyProgress together with the
 * two views it was built with, so the controller can draw the transition between them at the
 * animator's current fraction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimationFractionListener implements ValueAnimator.AnimatorUpdateListener {
    public final TransitionController owner;
    public final View fromView;
    public final View toView;

    public AnimationFractionListener(TransitionController owner, View fromView, View toView) {
        this.owner = owner;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        TransitionController owner = this.owner;
        View toView = this.toView;
        float animatedFraction = valueAnimator.getAnimatedFraction();
        // Nothing is stored between frames, so each update passes the latest fraction straight
        // through.
        owner.applyProgress(fromView, toView, animatedFraction);
    }
}
