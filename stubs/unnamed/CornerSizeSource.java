// Stand-in for Material's CornerSize (renamed CornerSizeSource).
package unnamed;

import android.graphics.RectF;

public interface CornerSizeSource {
    float resolve(RectF bounds);
}
