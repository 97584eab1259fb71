/*
 * Sets an EPG reminder through the app's own screens, then delivers what Android would: the
 * alarm's saved intent to AlarmReceiver, and a boot broadcast to BootReceiver. Each test calls
 * setReminder first, because it starts the app, clears the stored reminders and returns the one
 * alarm scheduled. The stored list read through AlarmHelper.loadAlarms and the alarm manager must
 * agree: one entry each after the bell, none after the alarm fires.
 */
package com.cyvavex.player.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvavex.player.AppDriver;
import com.cyvavex.player.MainActivity;
import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AlarmHelper;
import unnamed.Billing;
import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ReceiversTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    /** From the launcher, taps the bell of La 1's programme starting in an hour; returns the reminder's scheduled alarm. */
    private ShadowAlarmManager.ScheduledAlarm setReminder() throws Exception {
        AppDriver.serve(AppDriver.DATA);
        MainActivity main = AppDriver.startFromLauncher();
        AppDriver.idleUntil("the TV list", 20000L, () -> AppDriver.findText(main.getWindow().getDecorView(), "La 1") != null);
        // An empty reminder list and a guest count of zero keep reminders or counts left by
        // earlier tests from changing what the bell does.
        PreferenceStore.getInstance().put(new ArrayList(), "epg.alarm.items.list");
        PreferenceStore.getInstance().put(0, "KEY_USER_GUEST_ALARM_EPG_COUNT_ON");
        Billing.getInstance().subscribed = false; // a free user, whatever other tests bought
        // Granted so that the reminder can post its notification.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        DetailChannelActivity detail = AppDriver.openFrom(main, "La 1", DetailChannelActivity.class);
        RecyclerView guide = detail.findViewById(R.id.channel_source_epg_rv);
        View[] row = new View[1];
        // The guide fills only after loading. row[0] keeps the last child checked, which is the
        // "Afternoon Film" row when the wait ends.
        AppDriver.idleUntil("the programme", 20000L, () -> {
            for (int i = 0; i < guide.getChildCount(); i++) {
                if (AppDriver.findText(row[0] = guide.getChildAt(i), "Afternoon Film") != null) {
                    return true;
                }
            }
            return false;
        });
        View bell = row[0].findViewById(R.id.epg_item_notify);
        bell.performClick();
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        // One scheduled alarm and one stored reminder show that the bell both schedules and saves.
        assertEquals(1, scheduled.size());
        assertEquals(1, AlarmHelper.loadAlarms().size());
        return scheduled.get(0);
    }

    @Test
    public void reminderFiresItsNotificationOpeningTheDetailScreenAndIsRemoved() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = setReminder();
        // With no running processes listed, the app counts as not in front, so the receiver is
        // expected to post a notification rather than show the reminder inside the app.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.emptyList());
        new AlarmReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver.idleUntil("the notification", 20000L, () -> !shadowOf(manager).getAllNotifications().isEmpty());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("cyvavex-notification_alarm", notification.getChannelId());
        assertTrue(shadowOf(notification).getContentTitle().toString().contains("La 1"));
        assertEquals("Afternoon Film", shadowOf(notification).getContentText().toString());
        // Tapping the notification opens the detail screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DetailChannelActivity.class.getName(), open.getComponent().getClassName());
        // A fired reminder is dropped from the store and leaves no alarm scheduled.
        assertTrue(AlarmHelper.loadAlarms().isEmpty());
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void afterABootAFutureReminderIsScheduledAgainAndStillFires() throws Exception {
        ShadowAlarmManager.ScheduledAlarm alarm = setReminder();
        alarms.cancel(alarm.operation); // a reboot drops the alarms
        // Boot must schedule the stored reminder again at its original time, which the matching
        // trigger time checks.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        List<ShadowAlarmManager.ScheduledAlarm> again = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, again.size());
        assertEquals(alarm.getTriggerAtMs(), again.get(0).getTriggerAtMs());
        // The rescheduled alarm still fires and removes its reminder from the store.
        new AlarmReceiver().onReceive(app, shadowOf(again.get(0).operation).getSavedIntent());
        assertTrue(AlarmHelper.loadAlarms().isEmpty());
        // the app is in front: the reminder shows inside it
        AppDriver.idleUntil("the reminder", 5000L, () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Afternoon Film"));
    }
}
