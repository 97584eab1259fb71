/*
 * Base for constraint trackers fed by system broadcasts: subclasses supply the IntentFilter and
 * handle each received Intent, and this class registers its single receiver on startTracking and
 * unregisters it on stopTracking.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public abstract class BroadcastConstraintTracker extends ConstraintTracker {
	public static final String TAG = WorkLogger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");

	public final StopServiceReceiver receiver = new StopServiceReceiver(this, 2);

	public BroadcastConstraintTracker(Context context, TaskExecutor taskExecutor) {
		super(context, taskExecutor);
	}

	@Override
	public final void startTracking() {
		WorkLogger.get().debug(TAG, getClass().getSimpleName().concat(": registering receiver"), new Throwable[0]);
		context.registerReceiver(receiver, createIntentFilter());
	}

	@Override
	public final void stopTracking() {
		WorkLogger.get().debug(TAG, getClass().getSimpleName().concat(": unregistering receiver"), new Throwable[0]);
		// Android throws IllegalArgumentException for a receiver that is not registered, so
		// stopTracking must follow a matching startTracking.
		context.unregisterReceiver(receiver);
	}

	public abstract IntentFilter createIntentFilter();

	public abstract void onBroadcastReceived(Intent intent);
}
