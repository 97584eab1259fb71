/*
 * Builds the matrix that maps a view's own coordinates into those of an enclosing
 * CoordinatorLayout. It recurses up to the outermost ancestor below that layout, then
 * pre-multiplies each level's scroll, position and own transform on the way back down.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class MatrixUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal<>();
    public static final ThreadLocal rectCache = new ThreadLocal<>();

    public static void getDescendantMatrix(CoordinatorLayout coordinatorLayout, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the CoordinatorLayout or at a parent that is not a View. The caller's
        // matrix should start as identity, since this code only pre-multiplies it.
        if ((parent instanceof View) && parent != coordinatorLayout) {
            View view2 = (View) parent;
            getDescendantMatrix(coordinatorLayout, view2, matrix);
            matrix.preTranslate(-view2.getScrollX(), -view2.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
