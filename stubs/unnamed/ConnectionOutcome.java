// Stand-in for Play services' ConnectionResult.
package unnamed;

import android.app.PendingIntent;

public class ConnectionOutcome {
    public int errorCode;
    public PendingIntent resolution;
}
