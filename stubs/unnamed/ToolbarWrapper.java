// Stand-in for AppCompat's ToolbarWidgetWrapper (its window callback).
package unnamed;

import android.view.Window;

public class ToolbarWrapper {
    public Window.Callback windowCallback;
}
