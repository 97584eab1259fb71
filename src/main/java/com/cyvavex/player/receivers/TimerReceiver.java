/*
 * When the timer fires, stops any running audio or video playback and stores the timer as off.
 */
package com.cyvavex.player.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.services.VideoPlayerService;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.PreferenceStore;

public class TimerReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (AudioPlayerService.playing)
            context.stopService(new Intent(context, AudioPlayerService.class));
        if (VideoPlayerService.running) {
            // Video is stopped through a local broadcast rather than stopService, so it only
            // reaches receivers registered in this app's process.
            Intent stopInt = new Intent("STOP_VIDEO_SERVICE");
            LocalBroadcastManager.getInstance(context).sendBroadcast(stopInt);
        }
        // Both keys are reset so the stored state reads as no active timer, whether or not
        // anything was playing.
        Integer timerActiveInteger = 0;
        PreferenceStore.get().put(timerActiveInteger, "KEY_SHARED_PREFERENCES_ALARM_TIMER");
        PreferenceStore.get().put("NO_ALARM", "KEY_SHARED_PREFERENCES_ALARM_TIMER_VALUE");
    }

}
