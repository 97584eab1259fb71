// Stand-in for androidx.browser's CustomTabsSession (renamed TabSession).
package unnamed;

import android.content.ComponentName;

public class TabSession {
    public ComponentName componentName;
    public SessionCallbackBinder callback;
}
