// Stand-in for media3-ui's PlayerControlViewLayoutManager (renamed ControlsLayoutManager): the views and animations its runnables reach.
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ControlsLayoutManager {
    public View rootView;
    public View timeBar;
    public View minimalBar;
    public View timeLabel;
    public View overflowButton;
    public View extraControls;
    public ViewGroup overflowContainer;
    public ViewGroup buttonContainer;
    public boolean minimalMode;
    public int uxState;
    public final List<View> shownViews = new ArrayList<>();
    public final ValueAnimator overflowShowAnimator = new ValueAnimator();
    public final ValueAnimator overflowHideAnimator = new ValueAnimator();
    public final AnimatorSet hideAllAnimation = new AnimatorSet();
    public final AnimatorSet hideProgressAnimation = new AnimatorSet();
    public final AnimatorSet hideControlsAnimation = new AnimatorSet();
    public final Runnable hideAction = new TimeBarUpdater(this, 3);

    /**
     * Decides by whether the view has a parent, where media3 decides by the view's id.
     */
    public static boolean shouldHideInMinimalMode(View view) {
        return view != null && view.getParent() != null;
    }

    public static int widthWithMargins(View view) {
        if (view == null) {
            return 0;
        }
        int width = view.getWidth();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            width += ((ViewGroup.MarginLayoutParams) params).leftMargin + ((ViewGroup.MarginLayoutParams) params).rightMargin;
        }
        return width;
    }

    public void updateLayout() {
        if (rootView != null) {
            rootView.requestLayout();
        }
    }

    public void scheduleDelayed(Runnable runnable, long delayMs) {
        if (rootView != null) {
            rootView.postDelayed(runnable, delayMs);
        }
    }

    /**
     * Only stores the state in this stub, where media3 also shows or hides the control view and
     * reports a change of visibility.
     */
    public void setUxState(int state) {
        this.uxState = state;
    }
}
