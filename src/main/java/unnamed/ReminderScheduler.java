/*
 * Forwards each reminder call of the detail screen to the matching AlarmHelper method, with
 * arguments and results passed through unchanged.
 */
package unnamed;

import android.content.Context;

/**
 * The names the detail screen uses for {@link AlarmHelper}'s reminder calls.
 */
public final class ReminderScheduler {
    public static Integer getGuestReminderCount() {
        return AlarmHelper.getActiveCount();
    }

    /**
     * The result comes from AlarmHelper.scheduleAlarm, called with the same start time and
     * minutes.
     */
    public static int findAvailableId(Context context, long startMillis, int minutes) {
        return AlarmHelper.scheduleAlarm(context, startMillis, minutes);
    }

    public static void schedule(int alarmId, ChannelGroup channel, EpgEntry program, EpgProgram schedule, int minutes) {
        AlarmHelper.saveAlarm(alarmId, channel, program, schedule, minutes);
    }
}
