// Stand-in for Crashlytics' analytics event receiver and breadcrumb source (renamed).
package unnamed;

import android.os.Bundle;

public interface Callback2 {
    void registerEventReceiver(EventReceiver receiver);

    void recordBreadcrumb(Bundle bundle, String name);
}
