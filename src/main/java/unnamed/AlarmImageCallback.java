/*
 * A Glide target for a reminder's channel logo. Both outcomes of the load call
 * AlarmReceiver.showAlarmNotification with the same alarm, programme, manager, id and pending
 * intent. On success it passes the bitmap, on failure null, so the reminder is posted either way.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvavex.player.receivers.AlarmReceiver;

/**
 * Posts the reminder notification once the channel logo has loaded, or without it when loading
 * fails.
 */
public final class AlarmImageCallback extends CustomTarget<Bitmap> {
    /**
     * Everything the notification needs is captured at construction, because the result arrives
     * later through the callbacks.
     */
    public final AlarmReceiver receiver;
    public final Context context;
    public final SavedChannelState alarm;
    public final EpgEntry program;
    public final NotificationManager manager;
    public final int id;
    public final PendingIntent pendingIntent;

    public AlarmImageCallback(AlarmReceiver receiver, Context context, SavedChannelState alarm, EpgEntry program, NotificationManager manager, int id, PendingIntent pendingIntent) {
        this.receiver = receiver;
        this.context = context;
        this.alarm = alarm;
        this.program = program;
        this.manager = manager;
        this.id = id;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        AlarmReceiver.showAlarmNotification(receiver, context, resource, alarm, program, manager, id, pendingIntent);
    }

    /**
     * A failed logo load still posts the reminder, with a null image.
     */
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        AlarmReceiver.showAlarmNotification(receiver, context, null, alarm, program, manager, id, pendingIntent);
    }

    /**
     * Left empty: this target keeps no reference to the bitmap that would need clearing.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
