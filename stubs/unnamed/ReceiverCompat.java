// Stand-in for AndroidX ContextCompat.registerReceiver.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class ReceiverCompat {
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // No export flag is passed, unlike ContextCompat.registerReceiver, which requires one.
        return context.registerReceiver(receiver, filter);
    }
}
