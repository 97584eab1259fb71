/*
 * Drives a view's alpha fade. As an animator listener, it gives the view a hardware layer for the
 * length of the animation when needed, and it puts the transition alpha back to 1 when the
 * animation ends or is cancelled. As transition callbacks, it stores the alpha seen at pause in a
 * view tag. The layerChanged flag links onAnimationStart to onAnimationEnd, so the only layer
 * removed is one this listener added.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cyvavex.player.R;

public final class AlphaFadeListener extends AnimatorListenerAdapter implements TransitionCallbacks {
    public final View view;
    /**
     * Set only in onAnimationStart, when this listener installed the layer itself, so a layer the
     * view already had is kept when the animation ends.
     */
    public boolean layerChanged = false;

    public AlphaFadeListener(View view) {
        this.view = view;
    }

    @Override // unnamed.TransitionCallbacks
    public final void savePauseAlpha() {
        View view = this.view;
        // A view that is not VISIBLE records 0 rather than its current alpha, e.g. a GONE view
        // with alpha 0.6 stores 0.0f.
        view.setTag(R.id.transition_pause_alpha, Float.valueOf(view.getVisibility() == View.VISIBLE ? TransitionUtils.impl.getTransitionAlpha(view) : 0.0f));
    }

    @Override // unnamed.TransitionCallbacks
    public final void clearPauseAlpha() {
        this.view.setTag(R.id.transition_pause_alpha, null);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        TransitionUtils.impl.setTransitionAlpha(this.view, 1.0f);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean z) {
        if (this.layerChanged) {
            // Layer type 0 is LAYER_TYPE_NONE, which undoes the hardware layer set in
            // onAnimationStart.
            this.view.setLayerType(0, null);
        }
        // When the flag is true, the alpha stays as the animation left it; otherwise it is set
        // back to fully opaque.
        if (!z) {
            ViewAlphaHelper alphaHelper = TransitionUtils.impl;
            View view = this.view;
            alphaHelper.setTransitionAlpha(view, 1.0f);
            alphaHelper.getClass();
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        onAnimationEnd(animator, false);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        View view = this.view;
        // Only views that report overlapping rendering and have no layer yet get a hardware layer
        // (type 2); other views are left as they are.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerChanged = true;
            view.setLayerType(2, null);
        }
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionCancel(TransitionBase transition) {
        throw null;
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionEnd(TransitionBase transition) {
        throw null;
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionPause(TransitionBase transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionResume(TransitionBase transition) {
    }

    @Override // unnamed.TransitionCallbacks
    public final void onTransitionStart(TransitionBase transition) {
    }
}
