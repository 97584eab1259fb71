// Stand-in for AndroidX ViewPropertyAnimatorCompat (renamed ViewAnimation).
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

public class ViewAnimation {
    public final ViewPropertyAnimator animator;

    public ViewAnimation(View view) {
        this.animator = view.animate();
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    /**
     * Non-AnimatorListener objects clear the listener; AndroidX instead adapts its own listener
     * type.
     */
    public ViewAnimation setListener(Object listener) {
        animator.setListener(listener instanceof android.animation.Animator.AnimatorListener ? (android.animation.Animator.AnimatorListener) listener : null);
        return this;
    }
}
