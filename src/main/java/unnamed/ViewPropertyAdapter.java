/*
 * Adapts one View float property, chosen by index, to the ValueProperty interface so generic
 * animation code can read and write it. Index 0 is alpha, 1 scaleX, 2 scaleY, 3 rotation, 4
 * rotationX, and every other value, including negatives or 5, is rotationY.
 */
package unnamed;

import android.view.View;

public final class ViewPropertyAdapter extends ValueProperty {
    public final int index;

    public ViewPropertyAdapter(int id) {
        super(0);
        this.index = id;
    }

    @Override
    public final void setValue(ShapeAppearanceTarget source, float f) {
        switch (this.index) {
            case 0:
                ((View) source).setAlpha(f);
                break;
            case 1:
                ((View) source).setScaleX(f);
                break;
            case 2:
                ((View) source).setScaleY(f);
                break;
            case 3:
                ((View) source).setRotation(f);
                break;
            case 4:
                ((View) source).setRotationX(f);
                break;
            default:
                ((View) source).setRotationY(f);
                break;
        }
    }

    @Override
    public final float getValue(ShapeAppearanceTarget source) {
        switch (this.index) {
            case 0:
                return ((View) source).getAlpha();
            case 1:
                return ((View) source).getScaleX();
            case 2:
                return ((View) source).getScaleY();
            case 3:
                return ((View) source).getRotation();
            case 4:
                return ((View) source).getRotationX();
            default:
                return ((View) source).getRotationY();
        }
    }
}
