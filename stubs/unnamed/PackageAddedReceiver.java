// Stand-in for Play services' update receiver.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PackageAddedReceiver extends BroadcastReceiver {
    public Context context;
    public final Runnable onAdded;

    public PackageAddedReceiver(Runnable onAdded) {
        this.onAdded = onAdded;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onAdded.run();
    }
}
