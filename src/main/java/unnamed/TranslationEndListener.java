/*
 * When a translation animation ends, moves the controller's view back to zero horizontal offset,
 * then calls settle with the stored dismissing flag and position.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final boolean dismissing;
    public final int position;
    public final SwipeController controller;

    public TranslationEndListener(SwipeController swipeController, boolean z, int i) {
        this.controller = swipeController;
        this.dismissing = z;
        this.position = i;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        SwipeController swipeController = this.controller;
        swipeController.view.setTranslationX(0.0f);
        swipeController.settle(0.0f, this.dismissing, this.position);
    }
}
