package unnamed;

/**
 * One callback class for several roles; kind selects the role and target is what that role
 * casts to.
 */
public final class ResetCallback implements androidx.media3.ui.PlayerNotificationManager.NotificationListener {
    public final Object target;
    public final int kind;

    public ResetCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 5: the radio notification keeps AudioPlayerService in the foreground. */
    @Override
    public void onNotificationPosted(int notificationId, android.app.Notification notification, boolean ongoing) {
        // Runs on every post, including updates of the same notification id; other kinds ignore
        // the event.
        if (kind == 5) {
            ((com.cyvavex.player.services.AudioPlayerService) target).startForegroundSafely(notificationId, notification);
        }
    }

    /** Kind 5: a radio notification swiped away stops the service. */
    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        // Any cancel stops the service, whether or not the user dismissed it.
        if (kind == 5) {
            ((com.cyvavex.player.services.AudioPlayerService) target).stopSelf();
        }
    }
}
