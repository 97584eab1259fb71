// Stand-in for the renamed Material AppBarLayout members (z last insets, P status-bar foreground, getTopInset).
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {
    public WindowInsetsState z;
    public Drawable P;

    public AppBarLayout(Context context) {
        super(context);
    }

    public int getTopInset() {
        return z != null ? z.getSystemWindowTop() : 0;
    }
}
