// Stand-in for AppCompat's DropDownListView.
package unnamed;

import android.content.Context;
import android.widget.ListView;

public class DropDownList extends ListView {
    public Object hoverResolver;

    public DropDownList(Context context) {
        super(context);
    }

    /**
     * Unlike AppCompat, ignores a pending hoverResolver.
     */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
