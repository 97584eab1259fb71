package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;
import androidx.media3.ui.PlayerNotificationManager;

/**
 * Keeps a player service in the foreground while its notification is up, as a service started
 * with startForegroundService must; a dismissed notification stops the service.
 */
public final class NotificationCallback implements PlayerNotificationManager.NotificationListener {
    public final Service service;

    public NotificationCallback(Service service) {
        this.service = service;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        // Called on each post; posting again with the same id updates the notification.
        service.startForeground(notificationId, notification);
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Leaves the foreground and removes the notification before stopping, so it is not left
        // behind.
        ServiceCompat.stopForeground(service, ServiceCompat.STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }
}
