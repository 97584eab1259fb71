/*
 * Handles program alarm broadcasts: it finds the stored alarm whose position matches the intent's
 * id, alerts the user, then cancels the matching system alarm and removes the entry from the
 * stored list. When the app is in the foreground the alert is shown in-app; otherwise a
 * notification channel is set up, a tap intent opening DetailChannelActivity is built, and the
 * channel logo is loaded as a bitmap into an AlarmImageCallback that is handed the same values
 * showAlarmNotification takes except the logo.
 */
package com.cyvavex.player.receivers;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import com.bumptech.glide.Glide;
import com.cyvavex.player.R;
import com.cyvavex.player.ui.DetailChannelActivity;

import java.util.ArrayList;

import unnamed.AlarmHelper;
import unnamed.AlarmImageCallback;
import unnamed.ChannelGroup;
import unnamed.BitmapCodec;
import unnamed.EpgEntry;
import unnamed.Equality;
import com.bumptech.glide.RequestBuilder;
import androidx.core.app.NotificationCompat;
import unnamed.PreferenceStore;
import unnamed.SavedChannelState;

/**
 * RECEIVER FOR EPG NOTIFICATIONS
 * ------------------------------
 */
public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Builds and posts the alarm notification on the channel id created in onReceive; a null logo
     * just omits the large icon, so it can be called without a bitmap. Posting with the same id
     * replaces any earlier notification with that id.
     */
    public static void showAlarmNotification(AlarmReceiver receiver, Context context, Bitmap logo, SavedChannelState alarm, EpgEntry channelInfo, NotificationManager mNM, int id, PendingIntent resultPendingIntent) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, "cyvavex-notification_alarm");
        mBuilder.setContentTitle(AlarmHelper.describe(context, alarm, false));
        mBuilder.setContentText(channelInfo.title);
        mBuilder.setSmallIcon(R.drawable.notification_logo);
        mBuilder.setContentIntent(resultPendingIntent);
        // Pattern is wait 30 ms, vibrate 1000 ms, pause 500 ms, vibrate 1000 ms.
        mBuilder.setVibrate(new long[]{30, 1000, 500, 1000});
        // Priority only matters below Android 8.0; from then on the channel's importance is used.
        mBuilder.setPriority(Notification.PRIORITY_DEFAULT);
        mBuilder.setAutoCancel(true);
        if (logo != null) {
            mBuilder.setLargeIcon(logo);
        }
        mNM.notify(id, mBuilder.build());
    }

    @Override
    public final void onReceive(final Context context, Intent intent) {
        // Any other or missing action is ignored.
        if (intent.getAction() != null && intent.getAction().equals("com.cyvavex.player.NOTIFICATION_ALARM")) {
            // A missing id gives -1, which the check below treats as no alarm, so nothing is shown
            // or cancelled.
            int id = intent.getIntExtra("id", -1);
            SavedChannelState alarm = null;
            if (id >= 0) {
                for (SavedChannelState s : AlarmHelper.loadAlarms()) {
                    if (id == s.position) {
                        alarm = s;
                        break;
                    }
                }
            }
            if (alarm != null) {
                int position = alarm.position;
                final ChannelGroup channel = alarm.channel;
                if (BitmapCodec.isAppInForeground(context)) {
                    Equality.showAlarmNow(1, context, AlarmHelper.describe(context, alarm, true), true);
                } else {
                    NotificationManager mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    // Notification channels exist from API 26 on; creating one that already exists
                    // does not fail, so this runs on every background alarm.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String name = context.getString(R.string.channel_notification_name);
                        NotificationChannel mChannel = new NotificationChannel("cyvavex-notification_alarm", name, NotificationManager.IMPORTANCE_DEFAULT);
                        mChannel.setDescription(context.getString(R.string.channel_notification_description));
                        mChannel.enableVibration(true);
                        mNM.createNotificationChannel(mChannel);
                    }
                    Intent resultIntent = new Intent(context, DetailChannelActivity.class);
                    resultIntent.putExtra("com.example.canalestdt.CHANNEL_TYPE", "TV");
                    resultIntent.putExtra("com.example.canalestdt.EXTRA_FIRST_OPTION", false);
                    resultIntent.putExtra("com.example.canalestdt.CHANNEL_DETAIL", alarm.channel);
                    resultIntent.putExtra("com.example.canalestdt.EXTRA_EPG_FROM_NOTIFICATION", alarm.quality);
                    resultIntent.putExtra("com.example.canalestdt.EXTRA_ACTIVITY_OPENED_FROM_NOTIFICATION", true);
                    // Request code id keeps this tap intent separate from other alarms' intents,
                    // and FLAG_ONE_SHOT lets it be sent only once.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, id, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                    RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(channel.logoUrl);
                    final EpgEntry info = alarm.source;
                    final SavedChannelState finalAlarm = alarm;
                    builder.into(new AlarmImageCallback(
                            AlarmReceiver.this,
                            context,
                            finalAlarm,
                            info,
                            mNM,
                            id,
                            pendingIntent
                    ));
                }
                // The alarm has fired: cancel it and drop it from the stored list
                Intent myIntent = new Intent(context, AlarmReceiver.class);
                myIntent.setAction("com.cyvavex.player.NOTIFICATION_ALARM");
                // Rebuilt with the same action, target and request code (position, which equals id
                // here) so Android matches it to the registered alarm; extras are not part of that
                // match.
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, position, myIntent, PendingIntent.FLAG_IMMUTABLE);
                AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                alarmManager.cancel(pendingIntent);
                pendingIntent.cancel();
                // Loads the list twice: one copy is edited and saved back, the other is only
                // searched for the index of the entry with this position.
                ArrayList<SavedChannelState> alarms = AlarmHelper.loadAlarms();
                int index = -1;
                ArrayList<SavedChannelState> alarmAux = AlarmHelper.loadAlarms();
                for (int i = 0; i < alarmAux.size(); i++) {
                    if (position == alarmAux.get(i).position) {
                        index = i;
                        break;
                    }
                }
                alarms.remove(index);
                PreferenceStore.get().put(alarms, "epg.alarm.items.list");
            }
        }
    }

}
