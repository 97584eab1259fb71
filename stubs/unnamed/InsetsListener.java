// Stand-in for AndroidX OnApplyWindowInsetsListener.
package unnamed;

import android.view.View;

public interface InsetsListener {
    WindowInsetsState onApplyWindowInsets(View view, WindowInsetsState insets);
}
