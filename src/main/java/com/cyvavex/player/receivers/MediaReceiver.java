package com.cyvavex.player.receivers;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import androidx.media3.exoplayer.ExoPlayer;

import com.cyvavex.player.services.AudioPlayerService;
import com.cyvavex.player.services.VideoPlayerService;

/**
 * Registered while a player service is bound: pauses its playback when the audio is about to
 * become noisy (headphones unplugged).
 */
public class MediaReceiver extends BroadcastReceiver {
    public final Service service;

    public MediaReceiver(Service service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            return;
        }
        ExoPlayer player = null;
        if (service instanceof VideoPlayerService) {
            player = ((VideoPlayerService) service).player;
        } else if (service instanceof AudioPlayerService) {
            player = ((AudioPlayerService) service).player;
        }
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }
}
