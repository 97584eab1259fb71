// Stand-in for the Play services connection type that ConnectionTracker binds without tracking.
package unnamed;

import android.content.ServiceConnection;

public abstract class DirectServiceConnection implements ServiceConnection {
}
