// Stand-in for Material ViewUtils.OnApplyWindowInsetsListener (with relative padding).
package unnamed;

import android.view.View;

public interface WindowInsetsHandler {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, RelativePadding padding);
}
