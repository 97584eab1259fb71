/*
 * After boot, re-registers each stored program alarm whose trigger time has not passed, since
 * system alarms do not survive a reboot.
 */
package com.cyvavex.player.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import unnamed.AlarmHelper;
import unnamed.EpgEntry;
import unnamed.SavedChannelState;

public class BootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            for (SavedChannelState alarm : AlarmHelper.loadAlarms()) {
                EpgEntry channel = alarm.source;
                long timestamp = alarm.timestamp;
                Calendar timeAux = Calendar.getInstance();
                timeAux.setTimeInMillis(channel.startTime);
                // Trigger time is startTime minus timestamp minutes; with a 20:00 start and
                // timestamp 15 it is 19:45, and alarms already past that are skipped but stay
                // stored.
                timeAux.add(Calendar.MINUTE, (int) -(timestamp));
                if (Calendar.getInstance().after(timeAux)) {
                    continue;
                }
                AlarmHelper.scheduleAlarm(context, channel.startTime, (int) timestamp, alarm.position);
            }
        }
    }

}
