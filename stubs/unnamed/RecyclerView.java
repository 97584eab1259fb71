// Stand-in for the renamed RecyclerView member J (child view holder lookup) that ValueHolder calls.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class RecyclerView extends FrameLayout {
    public RecyclerView(Context context) {
        super(context);
    }

    public static Object J(View child) {
        return null;
    }
}
