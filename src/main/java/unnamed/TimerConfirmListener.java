package unnamed;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.cyvavex.player.receivers.TimerReceiver;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * "Set" button of the sleep timer dialog. The value at the chosen index is a delay in minutes,
 * or NO_ALARM to turn the timer off. It replaces any pending timer with an alarm for
 * TimerReceiver, and saves the index and the time the timer fires (NO_ALARM when off).
 */
public final class TimerConfirmListener implements DialogInterface.OnClickListener {
    public final int[] selected;
    public final String[] values;
    public final Activity activity;

    public TimerConfirmListener(int[] selected, String[] values, Activity activity) {
        this.selected = selected;
        this.values = values;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int index = selected[0];
        String value = values[index];
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        // The same intent and request code as when setting, so cancel finds an earlier alarm.
        PendingIntent timerIntent = PendingIntent.getBroadcast(activity, 0, new Intent(activity, TimerReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The old alarm is cancelled first, so choosing again never leaves two timers.
        alarmManager.cancel(timerIntent);

        if (value.equals("NO_ALARM")) {
            // 0 is stored here whatever index was picked.
            PreferenceStore.getInstance().put(0, "KEY_SHARED_PREFERENCES_ALARM_TIMER");
            PreferenceStore.getInstance().put("NO_ALARM", "KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE");
        } else {
            // "30" fires 1,800,000 ms from now; any text other than NO_ALARM must be a whole
            // number of minutes or this throws.
            long triggerAt = System.currentTimeMillis() + Long.parseLong(value) * 60000L;
            // RTC_WAKEUP goes by wall-clock time and wakes the device.
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, timerIntent);
            PreferenceStore.getInstance().put(index, "KEY_SHARED_PREFERENCES_ALARM_TIMER");
            // Stored as HH:mm for display: a 30-minute timer set at 21:45 is saved as "22:15".
            PreferenceStore.getInstance().put(new SimpleDateFormat("HH:mm").format(new Date(triggerAt)), "KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE");
        }
        dialog.dismiss();
    }
}
