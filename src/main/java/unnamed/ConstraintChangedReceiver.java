/*
 * Forwards every broadcast it receives to SystemAlarmService as a start request with the action
 * ACTION_CONSTRAINTS_CHANGED, after a debug log. The contents of the received intent are only
 * logged and never read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class ConstraintChangedReceiver extends BroadcastReceiver {
    public static final String TAG = WorkLogger.tagWithPrefix("ConstraintProxy");

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        WorkLogger.get().debug(TAG, String.format("onReceive : %s", intent), new Throwable[0]);
        String str = SystemAlarmCommands.tag;
        // The explicit intent names the service class directly, so the action string is the only
        // data the service gets.
        Intent intent2 = new Intent(context, SystemAlarmService.class);
        intent2.setAction("ACTION_CONSTRAINTS_CHANGED");
        context.startService(intent2);
    }
}
