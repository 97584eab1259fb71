// Stand-in for AndroidX ViewCompat.getZ (renamed ViewDepth).
package unnamed;

import android.view.View;

public final class ViewDepth {
    private ViewDepth() {
    }

    public static float getZ(View view) {
        return view.getZ();
    }
}
