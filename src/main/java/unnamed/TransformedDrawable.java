/*
 * The base for drawables that own a Matrix. Subclasses draw onto a canvas given a parent matrix, a
 * draw context and an int; IDENTITY is a shared matrix built in its default state.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class TransformedDrawable {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void drawWith(Matrix parentMatrix, DrawContext drawContext, int i, Canvas canvas);
}
