/*
 * Handles the start and end of a FadeController transition: one TextView may be revealed from
 * transparent and another hidden once the animation finishes. At the end, the listener stores the
 * final visibility on the controller and clears its current animator, so the controller sees the
 * transition as finished.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final FadeController controller;
    public final int endVisibility;
    public final TextView targetView;
    public final int toText;
    public final TextView appearView;

    @Override
    public final void onAnimationStart(Animator animator) {
        View appearView = this.appearView;
        if (appearView != null) {
            appearView.setVisibility(View.VISIBLE);
            // Setting alpha to 0 before the first frame keeps the newly visible view from flashing
            // fully opaque.
            appearView.setAlpha(0.0F);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // onAnimationEnd also runs after a cancel, so these fields are updated in either case.
        this.controller.currentVisibility = this.endVisibility;
        this.controller.currentAnimator = null;
        View target = this.targetView;
        if (target != null) {
            // INVISIBLE rather than GONE keeps the hidden view's layout space.
            target.setVisibility(View.INVISIBLE);
            // The controller's title text is cleared only when toText is 1.
            if (this.toText == 1) {
                TextView title = this.controller.titleView;
                if (title != null) {
                    title.setText(null);
                }
            }
        }

        View appearView = this.appearView;
        if (appearView != null) {
            // Translation and alpha are reset to their resting values, so a cancelled animation
            // leaves no half-faded view.
            appearView.setTranslationY(0.0F);
            appearView.setAlpha(1.0F);
        }

    }

    public FadeAnimatorListener(FadeController controller, int endVisibility, TextView targetView, int toText, TextView appearView) {
        this.controller = controller;
        this.endVisibility = endVisibility;
        this.targetView = targetView;
        this.toText = toText;
        this.appearView = appearView;
    }
}
