/*
 * Runnable posted for a ControlsLayoutManager, where kind selects one layout or animation step.
 * The steps are a full layout update, applying minimal mode to the time bar and shown views,
 * moving buttons between the button bar and the overflow container to fit the width, starting one
 * of three hide animations, or changing the UX state. Every branch reads and changes the manager's
 * views and animators, so it has to run on the UI thread.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.cyvavex.player.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeBarUpdater implements Runnable {
    /**
     * Values above 5 fall to the default branch, which sets UX state 2.
     */
    public final int kind;
    public final ControlsLayoutManager owner;

    public TimeBarUpdater(ControlsLayoutManager manager, int i) {
        this.kind = i;
        this.owner = manager;
    }

    @Override
    public final void run() {
        int i;
        char c = 0;
        switch (this.kind) {
            case 0:
                this.owner.updateLayout();
                return;
            case 1:
                View structureView = this.owner.timeBar;
                View timeBarParent = this.owner.minimalBar;
                ControlsLayoutManager manager = this.owner;
                if (timeBarParent != null) {
                    // INVISIBLE, so the minimal bar keeps its layout space when hidden.
                    timeBarParent.setVisibility(manager.minimalMode ? View.VISIBLE : View.INVISIBLE);
                }
                if (structureView != null) {
                    ControlsLayoutManager manager2 = this.owner;
                    // The bottom margin drops to 0 in minimal mode and is restored from the
                    // dimension resource otherwise.
                    int structureBottomMarginWhenExpanded = manager2.rootView.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) structureView.getLayoutParams();
                    if (marginLayoutParams != null) {
                        marginLayoutParams.bottomMargin = manager2.minimalMode ? 0 : structureBottomMarginWhenExpanded;
                        structureView.setLayoutParams(marginLayoutParams);
                    }
                    boolean z = structureView instanceof DefaultTimeBar;
                    if (z) {
                        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) structureView;
                        Rect rect = defaultTimeBar.a;
                        ValueAnimator valueAnimator = defaultTimeBar.a0;
                        // In each case a running animator is cancelled first, so it cannot
                        // overwrite the fixed values set next, and then only the stored rect is
                        // invalidated.
                        if (manager2.minimalMode) {
                            if (valueAnimator.isStarted()) {
                                valueAnimator.cancel();
                            }
                            defaultTimeBar.c0 = true;
                            defaultTimeBar.b0 = 0.0f;
                            defaultTimeBar.invalidate(rect);
                        } else {
                            // Outside minimal mode, state 1 and every state except 3 set different
                            // fixed values, and state 3 leaves the bar untouched.
                            int i2 = manager2.uxState;
                            if (i2 == 1) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.c0 = false;
                                defaultTimeBar.b0 = 0.0f;
                                defaultTimeBar.invalidate(rect);
                            } else if (i2 != 3) {
                                if (valueAnimator.isStarted()) {
                                    valueAnimator.cancel();
                                }
                                defaultTimeBar.c0 = false;
                                defaultTimeBar.b0 = 1.0f;
                                defaultTimeBar.invalidate(rect);
                            }
                        }
                    }
                }
                Iterator it = this.owner.shownViews.iterator();
                while (it.hasNext()) {
                    View view = (View) it.next();
                    ControlsLayoutManager manager3 = this.owner;
                    // Views picked out by shouldHideInMinimalMode become INVISIBLE (4) in minimal
                    // mode and keep their space. Every other view is set VISIBLE (0).
                    if (manager3.minimalMode && ControlsLayoutManager.shouldHideInMinimalMode(view)) {
                        i = 4;
                    } else {
                        i = 0;
                    }
                    view.setVisibility(i);
                }
                return;
            case 2:
                // Kind 2 recomputes which buttons fit. It first moves the overflow items back into
                // the button bar, then moves the leftmost buttons out until the row fits.
                ValueAnimator valueAnimator2 = this.owner.overflowShowAnimator;
                View view2 = this.owner.overflowButton;
                View view3 = this.owner.rootView;
                ControlsLayoutManager manager4 = this.owner;
                ViewGroup viewGroup = manager4.overflowContainer;
                ViewGroup viewGroup2 = manager4.buttonContainer;
                if (viewGroup2 != null && viewGroup != null) {
                    // Available width is the root's width minus its left and right padding.
                    int width = view3.getWidth() - view3.getPaddingLeft() - view3.getPaddingRight();
                    while (true) {
                        // The second-to-last child is repeatedly moved to the front of the button
                        // bar, which keeps the original order. For example, overflow [A, B, X]
                        // moves B and then A, giving a bar that starts [A, B], while X stays
                        // behind.
                        if (viewGroup.getChildCount() <= 1) {
                            break;
                        }
                        int indexOfChild = viewGroup.getChildCount() - 2;
                        View childAt = viewGroup.getChildAt(indexOfChild);
                        viewGroup.removeViewAt(indexOfChild);
                        viewGroup2.addView(childAt, 0);
                    }
                    if (view2 != null) {
                        // The overflow button is hidden before measuring so that it does not count
                        // toward the width.
                        view2.setVisibility(View.GONE);
                    }
                    // Required width starts with the time label and adds every button-bar child
                    // except the last, margins included.
                    int c2 = ControlsLayoutManager.widthWithMargins(this.owner.timeLabel);
                    int childCount = viewGroup2.getChildCount() - 1;
                    for (int i3 = 0; i3 < childCount; i3++) {
                        c2 += ControlsLayoutManager.widthWithMargins(viewGroup2.getChildAt(i3));
                    }
                    // If everything fits, nothing moves to overflow. If extraControls is visible
                    // and the show animator is idle, the hide animator is cancelled and the show
                    // animator is started.
                    if (c2 <= width) {
                        View view4 = this.owner.extraControls;
                        if (view4 != null) {
                            if (view4.getVisibility() == View.VISIBLE && !valueAnimator2.isStarted()) {
                                this.owner.overflowHideAnimator.cancel();
                                valueAnimator2.start();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    // When the row does not fit, the overflow button is shown and its width added,
                    // because it now takes space in the row.
                    if (view2 != null) {
                        view2.setVisibility(View.VISIBLE);
                        c2 += ControlsLayoutManager.widthWithMargins(view2);
                    }
                    ArrayList arrayList = new ArrayList();
                    // Leftmost buttons are collected until the row fits. For example, with width
                    // 300 and a need of 380, removing a 50 button leaves 330 and removing a 40
                    // button leaves 290, so two buttons move.
                    for (int i4 = 0; i4 < childCount; i4++) {
                        View childAt2 = viewGroup2.getChildAt(i4);
                        c2 -= ControlsLayoutManager.widthWithMargins(childAt2);
                        arrayList.add(childAt2);
                        if (c2 <= width) {
                            break;
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // The collected views are the first children in order, so removeViews(0,
                        // n) detaches exactly them.
                        viewGroup2.removeViews(0, arrayList.size());
                        while (c < arrayList.size()) {
                            // Each view is inserted before the container's last child, which keeps
                            // their order and leaves that last child at the end.
                            viewGroup.addView((View) arrayList.get(c), viewGroup.getChildCount() - 1);
                            c++;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                // Kinds 3 to 5 each start one of the manager's hide animations.
                this.owner.hideAllAnimation.start();
                return;
            case 4:
                this.owner.hideProgressAnimation.start();
                return;
            case 5:
                this.owner.hideControlsAnimation.start();
                ControlsLayoutManager manager5 = this.owner;
                // Kind 5 also schedules hideAction to run after 2000 ms.
                manager5.scheduleDelayed(manager5.hideAction, 2000L);
                return;
            default:
                this.owner.setUxState(2);
                return;
        }
    }
}
